package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Passes the reader to the progress fragment mapper inside the Fragments mapper.
 */
public final class DelegatingMapper6 implements ResponseReader.ObjectReader {
    public final UserSubscriptionsQuery.Progress.Fragments.Mapper mapper;

    public DelegatingMapper6(UserSubscriptionsQuery.Progress.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.mapper.progressFragmentFieldMapper.map(reader);
    }
}

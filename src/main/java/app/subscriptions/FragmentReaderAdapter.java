/*
 * Wraps an AddedSubProgressFragments.Mapper as an ObjectReader. The read method passes the
 * ResponseReader to the mapper's progressFragmentFieldMapper and returns whatever that mapper
 * produces, unchanged.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentReaderAdapter implements ResponseReader.ObjectReader {
    public final app.graphql2.UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper mapper;

    public FragmentReaderAdapter(app.graphql2.UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.mapper.progressFragmentFieldMapper.map(responseReader);
    }
}

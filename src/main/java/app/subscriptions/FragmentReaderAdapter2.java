/*
 * Wraps an UpdatedSubProgressFragments.Mapper as an ObjectReader. The read method passes the
 * ResponseReader to the mapper's progressFragmentFieldMapper and returns whatever that mapper
 * produces, unchanged.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentReaderAdapter2 implements ResponseReader.ObjectReader {
    public final app.graphql2.UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper mapper;

    public FragmentReaderAdapter2(app.graphql2.UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.mapper.progressFragmentFieldMapper.map(responseReader);
    }
}

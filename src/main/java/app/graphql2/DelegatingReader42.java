/*
 * Adapts the updated-subscription-progress fragments mapper to Apollo's ObjectReader callback.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader42 implements ResponseReader.ObjectReader {

    public final UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper delegate;

    public DelegatingReader42(UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Forwards the nested reader to the mapper in progressFragmentFieldMapper and returns its
        // result unchanged.
        return delegate.progressFragmentFieldMapper.map(responseReader);
    }
}

/*
 * Adapts the added-subscription-progress fragments mapper to Apollo's ObjectReader callback.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader22 implements ResponseReader.ObjectReader {

    public final UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper delegate;

    public DelegatingReader22(UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Forwards the nested reader to the mapper in progressFragmentFieldMapper and returns its
        // result unchanged.
        return delegate.progressFragmentFieldMapper.map(responseReader);
    }
}

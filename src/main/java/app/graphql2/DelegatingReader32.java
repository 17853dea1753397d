/*
 * Adapts a BundleMapper to Apollo's ObjectReader callback for a nested object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader32 implements ResponseReader.ObjectReader {

    public final BundleIdAndFreeTrialAllowedQuery.Bundle.BundleMapper delegate;

    public DelegatingReader32(BundleIdAndFreeTrialAllowedQuery.Bundle.BundleMapper itemListReader) {
        this.delegate = itemListReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Forwards the nested reader to the mapper in inappProductIdMapper and returns its result
        // as is.
        return delegate.inappProductIdMapper.map(responseReader);
    }
}

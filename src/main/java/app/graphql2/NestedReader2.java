/*
 * Adapts Apollo's ObjectReader callback so that the in-app product id fragment of a bundle can be
 * read.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.BundleInappProductIdFragment;

public final class NestedReader2 implements ResponseReader.ObjectReader {

    public final BundleIdAndFreeTrialAllowedQuery.InappProductId.Fragments.FragmentsMapper delegate;

    public NestedReader2(BundleIdAndFreeTrialAllowedQuery.InappProductId.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // A new BundleInappProductIdFragment.Mapper is built on every call, so no mapper state
        // carries over between reads. The delegate field is never consulted.
        return new BundleInappProductIdFragment.Mapper().map(responseReader);
    }
}

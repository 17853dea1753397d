/*
 * Reads a reactivated subscription's fragment data by creating a new PurchaseSubscription.Mapper
 * on every read and mapping the reader with it.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.PurchaseSubscription;

public final class FragmentMapper2 implements ResponseReader.ObjectReader {
    public FragmentMapper2(final ReactivatePurchaseSubscriptionMutation.ReactivatePurchaseSubscription.Fragments.FragmentsMapper paramFragmentsMapper) {
        this.fragmentMapper = paramFragmentsMapper;
    }

    @Override
    public final Object read(final ResponseReader paramResponseReader) {
        return new PurchaseSubscription.Mapper().map(paramResponseReader);
    }

    public final ReactivatePurchaseSubscriptionMutation.ReactivatePurchaseSubscription.Fragments.FragmentsMapper fragmentMapper;

}

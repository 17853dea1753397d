/*
 * Rebuilds a cancelled subscription from a response reader by pulling the nested mappers out of
 * the DataMapper it wraps. It reads __typename, then the PurchaseSubscription fragment, and
 * assembles the Fragments object and then the outer object from them.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.PurchaseSubscription;

public final class ItemFieldMapper implements ResponseReader.ObjectReader {
    public ItemFieldMapper(final CancelPurchaseSubscriptionMutation.Data.DataMapper paramDataMapper) {
        this.fragmentMapper = paramDataMapper;
    }

    /**
     * Reads the cancelled subscription and its fragment from the reader.
     */
    @Override
    public final Object read(final ResponseReader paramResponseReader) {
        // The subscription mapper is needed here only to reach its fragmentsMapper for the
        // fragment read below.
        CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.CancelPurchaseSubscriptionMapper subscriptionMapper = fragmentMapper.cancelPurchaseSubscriptionMapper;
        String __typename = paramResponseReader.readString(CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.FIELDS[0]);
        CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.Fragments.FragmentsMapper fragmentsMapper = subscriptionMapper.fragmentsMapper;
        // The cast assumes the FragmentMapper returns a PurchaseSubscription; a null result makes
        // the Fragments constructor throw if that constructor rejects null.
        PurchaseSubscription purchaseSubscription = (PurchaseSubscription) paramResponseReader.readFragment(CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.Fragments.FragmentsMapper.FIELDS[0], new FragmentMapper(fragmentsMapper));
        CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.Fragments fragments = new CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.Fragments(purchaseSubscription);
        return new CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription(__typename, fragments);
    }

    public final CancelPurchaseSubscriptionMutation.Data.DataMapper fragmentMapper;

}

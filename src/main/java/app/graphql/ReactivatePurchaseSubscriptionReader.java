/*
 * Reads one reactivatePurchaseSubscription object by hand, using the nested mappers held by the
 * DataMapper it is given. It reads __typename, then reads the fragment through a FragmentMapper2
 * built around that DataMapper's fragments mapper, and wraps both in a
 * ReactivatePurchaseSubscription.
 */
package app.graphql;

import app.fragments.PurchaseSubscription;
import app.graphql.ReactivatePurchaseSubscriptionMutation.ReactivatePurchaseSubscription;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ReactivatePurchaseSubscriptionReader implements ResponseReader.ObjectReader {
    public final ReactivatePurchaseSubscriptionMutation.Data.DataMapper mapper;

    public ReactivatePurchaseSubscriptionReader(ReactivatePurchaseSubscriptionMutation.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ReactivatePurchaseSubscription.ReactivatePurchaseSubscriptionMapper reactivatePurchaseSubscriptionMapper = this.mapper.reactivatePurchaseSubscriptionMapper;
        String typename = responseReader.readString(ReactivatePurchaseSubscription.FIELDS[0]);
        ReactivatePurchaseSubscription.Fragments.FragmentsMapper fragmentsMapper = reactivatePurchaseSubscriptionMapper.fragmentsMapper;
        // The fragment is read from the same reader after __typename. A null fragment makes the
        // Fragments constructor throw NullPointerException.
        PurchaseSubscription purchaseSubscription = (PurchaseSubscription) responseReader.readFragment(ReactivatePurchaseSubscription.Fragments.FragmentsMapper.FIELDS[0], new FragmentMapper2(fragmentsMapper));
        return new ReactivatePurchaseSubscription(typename, new ReactivatePurchaseSubscription.Fragments(purchaseSubscription));
    }
}

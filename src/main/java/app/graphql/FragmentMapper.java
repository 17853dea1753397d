/*
 * An object reader for the cancel mutation's fragment: it passes the response reader to
 * PurchaseSubscription.Mapper.parse and returns the parsed fragment.
 */
package app.graphql;

import app.fragments.PurchaseSubscription;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentMapper implements ResponseReader.ObjectReader {
    public final CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.Fragments.FragmentsMapper mapper;

    public FragmentMapper(CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription.Fragments.FragmentsMapper fragmentsMapper) {
        this.mapper = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return PurchaseSubscription.Mapper.parse(responseReader);
    }
}

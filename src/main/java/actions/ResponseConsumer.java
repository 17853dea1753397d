package actions;

import app.fragments.PurchaseSubscription;
import app.graphql.CancelPurchaseSubscriptionMutation;
import app.graphql.ReactivatePurchaseSubscriptionMutation;

import com.mivetor.app.models.realm.UserPurchase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.realm.Realm;

/**
 * The purchase-subscription mutations' results on the manage-purchases screen. As a mapper (kind
 * 25) it takes the cancelled subscription out of the cancel result; as a consumer it writes the
 * subscription the server returned (kind 3: reactivated, any other kind: already taken out) over
 * the stored purchase, so the stored user's purchase list shows the new state.
 */
public final class ResponseConsumer implements Consumer, Function {
    public final int kind;

    public ResponseConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        return ((CancelPurchaseSubscriptionMutation.CancelPurchaseSubscription) result).fragments.purchaseSubscription;
    }

    @Override
    public final void accept(Object result) {
        PurchaseSubscription purchase = kind == 3
                ? ((ReactivatePurchaseSubscriptionMutation.ReactivatePurchaseSubscription) result).fragments.purchaseSubscription
                : (PurchaseSubscription) result;
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                UserPurchase stored = r.where(UserPurchase.class).equalTo("subscriptionId", purchase.subscriptionId).findFirst();
                // A purchase the store does not hold yet comes with the next user sync.
                if (stored != null) {
                    stored.realmSet$expiresAt(purchase.expiresAt);
                    stored.realmSet$trialExpiresAt(purchase.trialExpiresAt);
                    stored.realmSet$nextPaymentAt((long) purchase.nextPaymentAt);
                    stored.realmSet$status(String.valueOf(purchase.status));
                }
            });
        } finally {
            realm.close();
        }
    }
}

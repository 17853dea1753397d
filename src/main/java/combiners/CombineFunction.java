/*
 * Turns the stored user into the list of purchase rows, one row per purchase in stored order. The
 * second argument only triggers a new pass, and labels provides the billing repository whose
 * current explore bundles are read when the user has no purchases.
 */
package combiners;

import android.text.TextUtils;

import app.chat.ChatMessageOptionUtil;
import app.dispatch.ObservableUtils;
import app.feed.BillingPlanLabels;
import app.reactive.ValueHolder;
import app.view.item.ActionItem;
import app.view.item.CourseItem;
import app.view.item.DividerItem;
import app.view.item.EventItem;
import app.view.item.HeaderItem;

import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserPurchase;

import io.reactivex.functions.BiFunction;

import item.GooglePlayItem;
import item.SkillsFutureItem;
import item.SubscriptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 11, the manage-purchases screen: the stored user's purchases (first) with the store's
 * purchase updates (second; they only make the list redraw) become its rows. A purchase with an
 * end date is cancelled and offers to resubscribe; the others get the row of their payment type
 * (its code's ordinal: 0 card, 1 SkillsFuture, 2 App Store, 3 Play Store, in the order
 * ManagePurchaseActivity.handleSubscriptionAction tells them apart). No purchase gives the buy row
 * for the default bundle.
 */
public final class CombineFunction implements BiFunction {
    public final int kind;
    public final BillingPlanLabels labels;

    public CombineFunction(int kind, BillingPlanLabels labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final Object apply(Object user, Object purchaseUpdates) {
        List<ActionItem> rows = new ArrayList<>();
        List<UserPurchase> purchases = ((User) user).getPurchases();
        // A null list and an empty list are handled alike, producing exactly one HeaderItem.
        if (purchases == null || purchases.isEmpty()) {
            ValueHolder<ExploreBundlesData> bundles = labels.billingRepository.exploreBundles.getValue();
            // Before any bundles value is held, both the holder and its data can be null, and the
            // HeaderItem then gets a null bundle id.
            ExploreBundlesData data = bundles != null ? bundles.value : null;
            rows.add(new HeaderItem(data != null ? data.getDefaultBundleId() : null));
            return rows;
        }
        for (UserPurchase purchase : purchases) {
            String name = purchase.getName();
            String subscriptionId = purchase.getSubscriptionId();
            // Maps the billing cycle to a label resource through the static lookup; no instance
            // state is used.
            int cycle = BillingPlanLabels.getBillingLabelResId(purchase.getBillingCycle());
            // With a currency, the price is followed by a space and the currency code; without
            // one, only the price text is shown.
            String price = TextUtils.isEmpty(purchase.getPriceCurrency()) ? String.valueOf(purchase.getPrice())
                    : purchase.getPrice() + " " + purchase.getPriceCurrency();
            long nextPayment = purchase.realmGet$nextPaymentAt();
            long trialEnd = purchase.getTrialExpiresAtOrZero();
            int paymentType = ObservableUtils.parsePaymentType(purchase.getPaymentType());
            // The expiry check comes before any payment-type check, so an expiring purchase of any
            // type gets an EventItem carrying the raw payment type string.
            if (purchase.getExpiresAtOrZero() > 0) {
                rows.add(new EventItem(name, subscriptionId, purchase.getExpiresAtOrZero(), purchase.getPaymentType()));
            } else if (paymentType == 0) {
                rows.add(new DividerItem());
            } else {
                // Ordinals 0 to 3 choose the typed row, and any other ordinal falls back to a
                // divider.
                switch (ChatMessageOptionUtil.ordinal(paymentType)) {
                    case 0:
                        rows.add(new CourseItem(name, subscriptionId, cycle, price, nextPayment, trialEnd));
                        break;
                    case 1:
                        rows.add(new SkillsFutureItem(name, subscriptionId, purchase.realmGet$status(), cycle, price, nextPayment, trialEnd));
                        break;
                    case 2:
                        rows.add(new SubscriptionItem(name, subscriptionId, cycle, price, nextPayment, trialEnd));
                        break;
                    case 3:
                        // The purchase name is passed twice, once in the name position and once in
                        // the third position.
                        rows.add(new GooglePlayItem(name, subscriptionId, name, cycle, price, nextPayment, trialEnd));
                        break;
                    default:
                        rows.add(new DividerItem());
                        break;
                }
            }
        }
        // The list always holds exactly one row per purchase, because every branch adds exactly
        // one.
        return rows;
    }
}

/*
 * Carries one store subscription's display data in final fields that are fixed at construction.
 */
package item;

import app.view.item.ActionItem;

/**
 * A plan bought from the App Store (layout 5); cancelling it goes by its subscription id
 * (purchaseToken).
 */
public final class SubscriptionItem extends ActionItem {
    public final String title;
    public final String purchaseToken;
    /**
     * The cycle is an int code here, whereas PlanItem keeps its billing cycle as a String.
     */
    public final int cycle;
    public final String price;
    public final long nextPaymentMillis;
    public final long trialEndMillis;

    public SubscriptionItem(String title, String purchaseToken, int cycle, String price, long nextPaymentMillis,
                            long trialEndMillis) {
        this.title = title;
        this.purchaseToken = purchaseToken;
        this.cycle = cycle;
        this.price = price;
        this.nextPaymentMillis = nextPaymentMillis;
        this.trialEndMillis = trialEndMillis;
    }

    @Override
    public final int getLayoutResId() {
        // Returns a fixed 5, which sets this row apart from GooglePlayItem (4), PlanItem (1) and
        // SkillsFutureItem (7).
        return 5;
    }
}

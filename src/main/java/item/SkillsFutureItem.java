/*
 * Holds one SkillsFuture-paid subscription row in final fields that are set once in the
 * constructor, and reports the layout number the row is drawn with.
 */
package item;

import app.view.item.ActionItem;

/**
 * A subscription paid through SkillsFuture (layout 7); its status tells whether a cancellation is
 * still pending.
 */
public final class SkillsFutureItem extends ActionItem {
    public final String name;
    public final String subscriptionId;
    public final String status;
    public final int billingCycle;
    public final String price;
    public final long nextPaymentDate;
    public final long trialEndDate;

    public SkillsFutureItem(String name, String subscriptionId, String status, int billingCycle, String price,
                            long nextPaymentDate, long trialEndDate) {
        this.name = name;
        this.subscriptionId = subscriptionId;
        this.status = status;
        this.billingCycle = billingCycle;
        this.price = price;
        this.nextPaymentDate = nextPaymentDate;
        this.trialEndDate = trialEndDate;
    }

    @Override
    public final int getLayoutResId() {
        // Returns a fixed 7, while GooglePlayItem returns 4, SubscriptionItem 5 and PlanItem 1, so
        // each kind of row gets its own layout.
        return 7;
    }
}

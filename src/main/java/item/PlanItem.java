package item;

import app.view.item.ContentItem;

/**
 * An organization's paid plan (layout 1): billing status is the status enum's code (1 pending,
 * 2 paying, with the next payment date, 3 cancelled).
 */
public final class PlanItem extends ContentItem {
    public final String organizationName;
    public final String planName;
    public final String billingCycle;
    public final String price;
    public final int billingStatus;
    public final long nextPaymentDate;

    public PlanItem(String organizationName, String planName, String billingCycle, String price, int billingStatus,
                    long nextPaymentDate) {
        this.organizationName = organizationName;
        this.planName = planName;
        this.billingCycle = billingCycle;
        this.price = price;
        this.billingStatus = billingStatus;
        this.nextPaymentDate = nextPaymentDate;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }
}

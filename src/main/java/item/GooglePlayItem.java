package item;

import app.view.item.ActionItem;

/**
 * A subscription bought through Google Play (layout 4): the store's product id is the title the
 * Play Store page opens with.
 */
public final class GooglePlayItem extends ActionItem {
    public final String name;
    public final String subscriptionId;
    public final String title;
    public final int billingCycle;
    public final String price;
    public final long nextPaymentDate;
    public final long trialEndDate;

    public GooglePlayItem(String name, String subscriptionId, String title, int billingCycle, String price,
                          long nextPaymentDate, long trialEndDate) {
        this.name = name;
        this.subscriptionId = subscriptionId;
        this.title = title;
        this.billingCycle = billingCycle;
        this.price = price;
        this.nextPaymentDate = nextPaymentDate;
        this.trialEndDate = trialEndDate;
    }

    @Override
    public final int getLayoutResId() {
        return 4;
    }
}

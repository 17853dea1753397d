package app.content.types;

import app.model.Row;

/**
 * The subscription header of the explore list: the plan's title, how many programs it holds and
 * its state for the current user (subscribed, pending, free trial offered).
 */
public final class SubscriptionItem extends Row {
    public final String subscriptionId;
    public final String title;
    public final int courseCount;
    public final boolean subscribed;
    public final boolean pending;
    public final boolean freeTrial;

    public SubscriptionItem(String subscriptionId, String title, int courseCount, boolean subscribed, boolean pending, boolean freeTrial) {
        this.subscriptionId = subscriptionId;
        this.title = title;
        this.courseCount = courseCount;
        this.subscribed = subscribed;
        this.pending = pending;
        this.freeTrial = freeTrial;
    }

    @Override
    public final int getLayoutResId() {
        return 19;
    }
}

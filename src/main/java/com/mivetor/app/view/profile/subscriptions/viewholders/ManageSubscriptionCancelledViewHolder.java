/*
 * Shows a cancelled subscription row. bind stores the item and fills in its end date, and the
 * subscribe button sends that item's url, label and description to the listener, which must be a
 * ManagePurchaseActivity. The listener is fixed at construction while subscription changes on
 * every bind, so a click acts on the most recently bound item.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.subscriptions.ManagePurchaseActivity;
import com.mivetor.app.view.profile.subscriptions.SubscriptionActionListener;

import app.view.item.ActionItem;
import app.view.item.EventItem;

import app.util.DateFormatter;

public class ManageSubscriptionCancelledViewHolder extends BaseViewHolder
        implements View.OnClickListener {
    /**
     * Kept as the interface type but cast to ManagePurchaseActivity on click, so any other
     * implementation fails there with ClassCastException.
     */
    public final SubscriptionActionListener listener;
    public EventItem subscription;

    @BindView(R.id.button_subscribe)
    Button subscribeButton;

    @BindView(R.id.info_subscription_end)
    TextView infoSubscriptionEnd;

    public ManageSubscriptionCancelledViewHolder(View view,
                                         SubscriptionActionListener listener) {
        super(view);
        this.listener = listener;

        // The bound button is used right after super(view), so the @BindView fields must already
        // be set by then; the listener is registered once and serves every later bind.
        subscribeButton.setOnClickListener(this);

    }

    @Override
    public final void bind(Object object) {
        // The object must be an EventItem or the cast throws ClassCastException; its timestamp is
        // formatted as month-day-year and inserted into the ends string.
        subscription = (EventItem) (ActionItem) object;
        infoSubscriptionEnd.setText(context.getString(R.string.gnowbelearn_manage_ends, DateFormatter.formatMonthDayYear(subscription.timestamp)));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_subscribe:
                // Before the first bind subscription is null, so a click then does nothing.
                if (listener != null && subscription != null)
                    ((ManagePurchaseActivity) listener).handleSubscriptionAction(subscription.url, subscription.label, subscription.description);
                break;
        }

    }

}

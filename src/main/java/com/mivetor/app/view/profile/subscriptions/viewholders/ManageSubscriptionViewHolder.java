/*
 * Binds one row of the manage-subscription list. ButterKnife fills the five TextView fields, bind
 * stores the DividerItem and fills the billing, price, next-payment and trial texts, and a tap on
 * the cancel view asks the listener to show the cancel dialog.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.subscriptions.ManagePurchaseActivity;
import com.mivetor.app.view.profile.subscriptions.SubscriptionActionListener;

import app.util.DateFormatter;
import app.view.item.DividerItem;

public class ManageSubscriptionViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.billingCycle)
    TextView billingCycle;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.subscriptionExpiration)
    TextView subscriptionExpiration;
    @BindView(R.id.subscriptionFreeTrial)
    TextView subscriptionFreeTrial;
    @BindView(R.id.cancel_subscription)
    TextView cancelSubscription;

    public final SubscriptionActionListener listener;
    /**
     * Set by bind. onClick shows the dialog only when this is non-null, so a tap before the first
     * bind does nothing.
     */
    public DividerItem subscription2;

    public ManageSubscriptionViewHolder(View itemView, SubscriptionActionListener listener) {
        super(itemView);
        this.listener = listener;
        // This relies on super(itemView) having already bound cancelSubscription, or this call
        // throws NullPointerException.
        cancelSubscription.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        // Throws ClassCastException if the adapter passes anything other than a DividerItem.
        DividerItem subscription = (DividerItem) object;

        this.subscription2 = subscription;

        billingCycle.setText(0);

        price.setText(null);

        subscriptionExpiration.setText(context.getString(R.string.gnowbelearn_manage_next_payment, DateFormatter.formatMonthDayYear(0L)));

        subscriptionFreeTrial.setText(context.getString(R.string.gnowbelearn_manage_trial_text2, DateFormatter.formatMonthDayYear(0L)));
        // The trial text is filled but the view is then hidden, so it is not shown after bind.
        subscriptionFreeTrial.setVisibility(View.GONE);

    }

    @Override
    public final void onClick(View view) {
        // The cast below requires the listener to be a ManagePurchaseActivity; any other
        // SubscriptionActionListener throws ClassCastException on tap.
        if (view.getId() == R.id.cancel_subscription) {
            if (listener != null) {
                if (subscription2 != null) {
                    ((ManagePurchaseActivity) listener).showCancelDialog(null);
                }
            }
        }
    }
}

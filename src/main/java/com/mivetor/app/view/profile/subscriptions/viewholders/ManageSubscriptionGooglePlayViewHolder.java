/*
 * Renders a subscription from a GooglePlayItem: name, billing cycle, price, and either a trial-end
 * or a next-payment line, chosen by whether trialEndDate is positive. Its two buttons forward the
 * item's subscriptionId to the listener, cast to ManagePurchaseActivity, to show a title or a
 * cancel dialog. The listeners are set once in the constructor and read the last bound item at
 * click time.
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
import item.GooglePlayItem;

import app.util.DateFormatter;

public class ManageSubscriptionGooglePlayViewHolder extends BaseViewHolder
        implements View.OnClickListener {
    public final SubscriptionActionListener listener;
    public GooglePlayItem subscription;

    @BindView(R.id.btn_manage_your_subscription)
    Button manageYourSubscription;

    @BindView(R.id.tv_sub_title)
    TextView name;

    @BindView(R.id.tv_annual_subscription)
    TextView billingCycle;

    @BindView(R.id.tv_value)
    TextView price;

    @BindView(R.id.tv_expiration)
    TextView subscriptionExpiration;

    @BindView(R.id.tv_expiration_charge)
    TextView subscriptionExpirationCharge;

    @BindView(R.id.btn_cancel_subscription)
    Button cancelSubscription;

    public ManageSubscriptionGooglePlayViewHolder(View view,
                                                  SubscriptionActionListener listener) {
        super(view);
        this.listener = listener;

        // Both buttons share this holder as their listener; onClick tells them apart by view id.
        manageYourSubscription.setOnClickListener(this);
        cancelSubscription.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        subscription = (GooglePlayItem) (ActionItem) object;
        name.setText(subscription.name);
        billingCycle.setText(subscription.billingCycle);
        price.setText(subscription.price);

        // A trialEndDate above zero gives the trial line with that date, and zero or below falls
        // back to nextPaymentDate; for example, trialEndDate 0 shows the next-payment text for
        // nextPaymentDate.
        subscriptionExpiration.setText(subscription.trialEndDate > 0 ?
                context.getString(R.string.gnowbelearn_manage_trial_text1, DateFormatter.formatMonthDayYear(subscription.trialEndDate)) :
                context.getString(R.string.gnowbelearn_manage_next_payment, DateFormatter.formatMonthDayYear(subscription.nextPaymentDate)));

        // The charge text is always set, even from a zero trialEndDate, but the next line hides it
        // in that case, so only a positive date is ever visible.
        subscriptionExpirationCharge.setText(context.getString(R.string.gnowbelearn_manage_trial_text2,DateFormatter.formatMonthDayYear(subscription.trialEndDate)));
        subscriptionExpirationCharge.setVisibility(subscription.trialEndDate > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // This branch reads subscription and listener directly, so it needs a prior bind and a
            // ManagePurchaseActivity listener.
            case R.id.btn_manage_your_subscription:
                ((ManagePurchaseActivity) listener).showTitle(subscription.subscriptionId);
                break;
            case R.id.btn_cancel_subscription:
                // The guards skip the cancel dialog when no listener was given or nothing is bound
                // yet.
                if (listener != null && subscription != null)
                    ((ManagePurchaseActivity) listener).showCancelDialog(subscription.subscriptionId);
                break;
        }

    }

}

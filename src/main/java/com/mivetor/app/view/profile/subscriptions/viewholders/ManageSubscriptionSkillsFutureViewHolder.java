/*
 * Renders a subscription from a SkillsFutureItem with name, cycle, price and a trial or
 * next-payment line, and picks one of two cancel buttons from the item's status.
 * ObservableUtils.parseStatus turns the status into a number: 1 shows the pending button and any
 * other value shows the active one. Only the active button's id has a case in onClick, which opens
 * the cancel dialog with subscriptionId through the listener cast to ManagePurchaseActivity.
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

import app.dispatch.ObservableUtils;

import app.view.item.ActionItem;
import item.SkillsFutureItem;

import app.util.DateFormatter;

public class ManageSubscriptionSkillsFutureViewHolder extends BaseViewHolder
        implements View.OnClickListener {

    public final SubscriptionActionListener listener;
    public SkillsFutureItem subscription;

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

    @BindView(R.id.btn_cancel_subscription_active)
    Button cancelSubscriptionActive;

    @BindView(R.id.btn_cancel_subscription_pending)
    Button cancelSubscriptionPending;

    public ManageSubscriptionSkillsFutureViewHolder(View view,
                                                    SubscriptionActionListener listener) {
        super(view);
        this.listener = listener;

        // Both buttons route to onClick, which switches on the view id.
        cancelSubscriptionActive.setOnClickListener(this);
        cancelSubscriptionPending.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        // The object must be a SkillsFutureItem or the cast throws ClassCastException.
        subscription = (SkillsFutureItem) (ActionItem) object;
        name.setText(subscription.name);
        billingCycle.setText(subscription.billingCycle);
        price.setText(subscription.price);

        // A positive trialEndDate selects the trial text with that date; otherwise nextPaymentDate
        // is formatted into the next-payment text.
        subscriptionExpiration.setText(subscription.trialEndDate > 0 ?
                context.getString(R.string.gnowbelearn_manage_trial_text1, DateFormatter.formatMonthDayYear(subscription.trialEndDate)) :
                context.getString(R.string.gnowbelearn_manage_next_payment, DateFormatter.formatMonthDayYear(subscription.nextPaymentDate)));

        subscriptionExpirationCharge.setText(context.getString(R.string.gnowbelearn_manage_trial_text2, DateFormatter.formatMonthDayYear(subscription.trialEndDate)));
        // The charge line is visible only for a positive trialEndDate, matching the choice above.
        subscriptionExpirationCharge.setVisibility(subscription.trialEndDate > 0 ? View.VISIBLE : View.GONE);

        // Exactly one cancel button is visible after each bind; for example, a status parsed to 1
        // shows pending and hides active, and 0 or 2 do the reverse. Both branches set both
        // buttons, so a holder bound again never keeps the previous item's state.
        if (ObservableUtils.parseStatus(subscription.status) == 1) {
            cancelSubscriptionPending.setVisibility(View.VISIBLE);
            cancelSubscriptionActive.setVisibility(View.GONE);
        } else {
            cancelSubscriptionPending.setVisibility(View.GONE);
            cancelSubscriptionActive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_subscription_active:
                // Skips the dialog if no listener was supplied or nothing has been bound.
                if (listener != null && subscription != null)
                    ((ManagePurchaseActivity) listener).showCancelDialog(subscription.subscriptionId);
                break;
        }

    }

}

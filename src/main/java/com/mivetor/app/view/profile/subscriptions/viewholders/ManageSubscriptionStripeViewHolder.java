/*
 * Renders a subscription held in a CourseItem by reusing that item's general fields: count as the
 * billing cycle, subtitle as the price, endTime and startTime as the dates, and iconUrl as the
 * value handed to the activity. Tapping the payment container asks the listener, cast to
 * ManagePurchaseActivity, to fetch a purchase token, and the cancel button opens the cancel
 * dialog; both pass iconUrl.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.subscriptions.ManagePurchaseActivity;
import com.mivetor.app.view.profile.subscriptions.SubscriptionActionListener;

import app.view.item.ActionItem;
import app.view.item.CourseItem;

import app.util.DateFormatter;

public class ManageSubscriptionStripeViewHolder extends BaseViewHolder
        implements View.OnClickListener {
    public final SubscriptionActionListener listener;
    public CourseItem subscription;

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

    @BindView(R.id.container_edit_payment)
    ConstraintLayout editPaymentDetails;

    @BindView(R.id.btn_cancel_subscription)
    Button cancelSubscription;

    public ManageSubscriptionStripeViewHolder(View view,
                                                  SubscriptionActionListener listener) {
        super(view);
        this.listener = listener;

        // The edit-payment target is a ConstraintLayout, so the whole container area takes the
        // click, not just one child view.
        editPaymentDetails.setOnClickListener(this);
        cancelSubscription.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        // The object must be a CourseItem or the cast throws ClassCastException.
        subscription = (CourseItem) (ActionItem) object;
        name.setText(subscription.name);
        billingCycle.setText(subscription.count);
        price.setText(subscription.subtitle);

        // An endTime above zero gives the trial text with endTime; otherwise startTime fills the
        // next-payment text. For example, endTime 0 shows the next-payment line for startTime and
        // hides the charge line below.
        subscriptionExpiration.setText(subscription.endTime > 0 ?
                context.getString(R.string.gnowbelearn_manage_trial_text1, DateFormatter.formatMonthDayYear(subscription.endTime)) :
                context.getString(R.string.gnowbelearn_manage_next_payment, DateFormatter.formatMonthDayYear(subscription.startTime)));

        subscriptionExpirationCharge.setText(context.getString(R.string.gnowbelearn_manage_trial_text2,DateFormatter.formatMonthDayYear(subscription.endTime)));
        // Visibility follows the same endTime > 0 test as the line above, so the two lines stay
        // consistent.
        subscriptionExpirationCharge.setVisibility(subscription.endTime > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.container_edit_payment:
                ((ManagePurchaseActivity) listener).fetchPurchaseToken(subscription.iconUrl);
                break;
            case R.id.btn_cancel_subscription:
                // The null guards let a click before bind, or with no listener, pass without
                // effect.
                if (listener != null && subscription != null)
                    ((ManagePurchaseActivity) listener).showCancelDialog(subscription.iconUrl);
                break;
        }

    }

}

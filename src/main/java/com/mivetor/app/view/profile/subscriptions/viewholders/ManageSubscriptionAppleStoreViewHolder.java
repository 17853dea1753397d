/*
 * Shows an Apple Store subscription row and handles its two buttons. bind stores the
 * SubscriptionItem and fills the title, cycle, price and date lines, and onClick later reads the
 * stored item. The manage button calls showRetry, and the cancel button passes the item's
 * purchaseToken to showCancelDialog. Both calls go through the listener cast to
 * ManagePurchaseActivity.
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

import app.util.DateFormatter;

import app.view.item.ActionItem;
import item.SubscriptionItem;

public class ManageSubscriptionAppleStoreViewHolder extends BaseViewHolder<ActionItem> implements View.OnClickListener {
    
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
    
    public final SubscriptionActionListener listener;
    
    /**
     * Null until the first bind. onClick reads it to find the purchase token of the row shown now.
     */
    public SubscriptionItem item;
    
    public ManageSubscriptionAppleStoreViewHolder(View view, SubscriptionActionListener listener) {
        super(view);
        this.listener = listener;
        // Relies on super(view) having already filled the bound button fields; otherwise these
        // calls fail.
        manageYourSubscription.setOnClickListener(this);
        cancelSubscription.setOnClickListener(this);
    }
    
    @Override
    public final void bind(ActionItem o) {
        item = (SubscriptionItem) o;
        name.setText(item.title);
        billingCycle.setText(item.cycle);
        price.setText(item.price);
        
        // A positive trialEndMillis picks the trial text with that date; zero or a negative value
        // picks the next-payment text with nextPaymentMillis instead.
        subscriptionExpiration.setText(item.trialEndMillis > 0 ? context.getString(R.string.gnowbelearn_manage_trial_text1, DateFormatter.formatMonthDayYear(item.trialEndMillis))
                : context.getString(R.string.gnowbelearn_manage_next_payment, DateFormatter.formatMonthDayYear(item.nextPaymentMillis)));
        // The text is set even when there is no trial. Visibility below then hides it, so a
        // trialEndMillis of 0 leaves the line GONE.
        subscriptionExpirationCharge.setText(context.getString(R.string.gnowbelearn_manage_trial_text2, DateFormatter.formatMonthDayYear(item.trialEndMillis)));
        subscriptionExpirationCharge.setVisibility(item.trialEndMillis > 0 ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_manage_your_subscription:
                ((ManagePurchaseActivity) listener).showRetry();
                break;
            case R.id.btn_cancel_subscription:
                // A click before any bind, or with no listener, does nothing.
                if (listener != null && item != null) {
                    ((ManagePurchaseActivity) listener).showCancelDialog(item.purchaseToken);
                }
                break;
        }
    }
    
}

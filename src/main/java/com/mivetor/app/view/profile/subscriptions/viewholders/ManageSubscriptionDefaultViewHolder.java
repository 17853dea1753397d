/*
 * Shows the text of a PremiumItem in the payment-method label and handles no clicks.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.view.item.ActionItem;
import app.view.item.PremiumItem;

public class ManageSubscriptionDefaultViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_payment_method_name)
    TextView paymentMethodName;

    public ManageSubscriptionDefaultViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Object object) {
        // The object must be a PremiumItem or the cast throws; its text field is shown as it is.
        PremiumItem item = (PremiumItem) (ActionItem) object;
        paymentMethodName.setText(item.text);
    }

}

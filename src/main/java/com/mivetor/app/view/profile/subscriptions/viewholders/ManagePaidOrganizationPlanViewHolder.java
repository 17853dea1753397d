/*
 * Shows a paid organization plan from a PlanItem: organization, plan name, cycle and price are
 * copied as they are. A status message is then chosen from the billing status. bind casts the
 * ContentItem, so any other item type throws.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.util.DateFormatter;

import app.view.item.ContentItem;
import item.PlanItem;

import app.chat.ChatMessageOptionUtil;

public class ManagePaidOrganizationPlanViewHolder extends BaseViewHolder<ContentItem> {
    
    @BindView(R.id.organizationName)
    TextView organizationName;
    
    @BindView(R.id.billingPlan)
    TextView billingPlan;
    
    @BindView(R.id.billingPrice)
    TextView billingPrice;
    
    @BindView(R.id.billingCycle)
    TextView billingCycle;
    
    @BindView(R.id.billingMessage)
    TextView billingMessage;
    
    public ManagePaidOrganizationPlanViewHolder(View itemView) {
        super(itemView);
    }
    
    @Override
    public final void bind(ContentItem contentItem) {
        PlanItem item = (PlanItem) contentItem;
        organizationName.setText(item.organizationName);
        billingPlan.setText(item.planName);
        billingCycle.setText(item.billingCycle);
        billingPrice.setText(item.price);
        // ChatMessageOptionUtil.ordinal maps the status to an index. For example, an index of 1
        // gives the next-payment text with nextPaymentDate formatted as month, day and year, while
        // 0 gives the pending text and 2 gives the cancelled text.
        switch (ChatMessageOptionUtil.ordinal(item.billingStatus)) {
            case 0:
                billingMessage.setText(context.getString(R.string.gnowbelearn_pending_subscription));
                break;
            case 1:
                billingMessage.setText(context.getString(R.string.gnowbelearn_manage_next_payment, DateFormatter.formatMonthDayYear(item.nextPaymentDate)));
                break;
            case 2:
                billingMessage.setText(context.getString(R.string.subscription_cancelled));
                break;
            default:
                // Any other index clears the message. Without this, a recycled holder would keep
                // the text it showed for an earlier row.
                billingMessage.setText("");
                break;
        }
    }
}

/*
 * Shows a subscription header built from a SubscriptionItem. bindItem sets the title, shows a
 * spacer only for multi-course subscriptions, and derives the button's text, alpha, enabled state
 * and visibility from the pending, freeTrial and subscribed flags. Each bind installs a fresh
 * click listener with code 24 that carries the item.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.main.ExploreSubscriptionListener;

import app.content.types.SubscriptionItem;

public class ExploreHeaderSubscriptionViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;


    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.tv_subscription_title) protected TextView title;
    @BindView(R.id.btn_subscribe) protected Button subscribeButton;
    @BindView(R.id.space) protected Space space;
    public ExploreSubscriptionListener listener;

    public ExploreHeaderSubscriptionViewHolder(View itemView) {
        super(itemView);
    }

    @Override public final void bindItem(Object it) {
        SubscriptionItem subscription = (SubscriptionItem) it;
        // The spacer shows only above one course: a courseCount of 2 makes it visible, while 1 or
        // 0 makes it GONE.
        this.space.setVisibility(subscription.courseCount > 1 ? View.VISIBLE : View.GONE);
        this.title.setText(subscription.title);
        subscribeButton.setOnClickListener(new ActionClickListener(this, 24, subscription));

        // pending wins over freeTrial, which wins over the plain subscribe label. An item that is
        // both pending and freeTrial shows the pending text.
        this.subscribeButton.setText(subscription.pending ? R.string.gnowbelearn_explore_header_pending :
                subscription.freeTrial ? R.string.gnowbelearn_explore_header_free_trial : R.string.gnowbelearn_explore_header_subscribe);
        this.subscribeButton.setAlpha(subscription.pending ? 0.5f : 1f);
        // A pending item gets a half-transparent, disabled button. A subscribed item hides the
        // button completely, whatever the other flags say.
        this.subscribeButton.setEnabled(!subscription.pending);
        this.subscribeButton.setVisibility(subscription.subscribed ? View.GONE : View.VISIBLE);
    }
}

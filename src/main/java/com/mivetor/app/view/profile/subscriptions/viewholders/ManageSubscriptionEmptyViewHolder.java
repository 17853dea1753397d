/*
 * Holds a HeaderItem from bind. When the buy button is tapped, it starts InAppPurchaseActivity
 * through the listener, cast to ManagePurchaseActivity, passing the item's text as the only entry
 * of an ArrayList under extra_bundle_id.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.billing.InAppPurchaseActivity;
import com.mivetor.app.view.profile.subscriptions.ManagePurchaseActivity;
import com.mivetor.app.view.profile.subscriptions.SubscriptionActionListener;

import app.view.item.ActionItem;
import app.view.item.HeaderItem;

import java.util.ArrayList;
import java.util.Collections;

public class ManageSubscriptionEmptyViewHolder extends BaseViewHolder
        implements View.OnClickListener {
    public final SubscriptionActionListener listener;
    public HeaderItem subscription;

    @BindView(R.id.buySubscription)
    Button buySubscription;

    public ManageSubscriptionEmptyViewHolder(View view,
                                                 SubscriptionActionListener listener) {
        super(view);
        this.listener = listener;

        // The button is used right after super(view), which must have bound it already.
        buySubscription.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        // Only stores the item; nothing is drawn from it, and its text is read at click time.
        subscription = (HeaderItem) (ActionItem) object;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.buySubscription:
                // A bind must come before any click, since subscription is dereferenced here; the
                // header text is used as the single bundle id.
                String bundleIDs = subscription.text;
                BaseActivity activity = (ManagePurchaseActivity) listener;
                Intent intent = new Intent(activity, InAppPurchaseActivity.class);
                // The extra is a one-element ArrayList, so text "x" becomes ["x"].
                intent.putExtra("extra_bundle_id", new ArrayList<>(Collections.singletonList(bundleIDs)));
                activity.launchActivity(intent);
                break;
        }

    }

}

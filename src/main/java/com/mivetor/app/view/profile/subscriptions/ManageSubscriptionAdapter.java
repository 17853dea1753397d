/*
 * Feeds the manage-subscription list of a RecyclerView. The public items list holds ActionItem
 * rows, and getItemViewType reports each row's getLayoutResId() value. onCreateViewHolder turns
 * that value into a holder with its own layout, and onBindViewHolder hands the row to that
 * holder's bind. The list starts empty and the adapter never fills it, so the owner adds rows and
 * calls a notify method itself. The listener given at construction goes to every holder built here
 * except the default one.
 */
package com.mivetor.app.view.profile.subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionAppleStoreViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionCancelledViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionDefaultViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionEmptyViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionGooglePlayViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionSkillsFutureViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionStripeViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionViewHolder;

import app.view.item.ActionItem;


import java.util.ArrayList;

public final class ManageSubscriptionAdapter extends RecyclerView.Adapter {

    /**
     * Filled from outside the adapter. After changing it, callers must call a notify method, since
     * the adapter holds the rows nowhere else.
     */
    public final ArrayList items;

    public final SubscriptionActionListener listener;

    public ManageSubscriptionAdapter(SubscriptionActionListener actionListener) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.listener = actionListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is whatever number the row reports from getLayoutResId().
        // onCreateViewHolder receives this same number as viewType.
        return ((ActionItem) this.items.get(position)).getLayoutResId();
    }

    /**
     * Assumes every holder from onCreateViewHolder extends BaseViewHolder and every row is an
     * ActionItem; otherwise these casts throw ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((ActionItem) this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubscriptionActionListener actionListener = (SubscriptionActionListener) this.listener;
        // Values 0 and 2 through 7 each pick a dedicated holder and layout. A value of 1, or any
        // other value, falls through to the default holder below.
        switch (viewType) {
            case 0:
                return new ManageSubscriptionEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_empty, parent, false), actionListener);
            case 2:
                return new ManageSubscriptionCancelledViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_cancelled, parent, false), actionListener);
            case 3:
                return new ManageSubscriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_purchased, parent, false), actionListener);
            case 4:
                return new ManageSubscriptionGooglePlayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_google_play, parent, false), actionListener);
            case 5:
                return new ManageSubscriptionAppleStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_apple_store, parent, false), actionListener);
            case 6:
                return new ManageSubscriptionStripeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_stripe, parent, false), actionListener);
            case 7:
                return new ManageSubscriptionSkillsFutureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_skills_future, parent, false), actionListener);
        }
        // The only holder built without the listener.
        return new ManageSubscriptionDefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_subscription_default, parent, false));
    }
}

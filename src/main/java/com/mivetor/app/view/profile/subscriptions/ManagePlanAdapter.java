/*
 * Feeds a RecyclerView from a public list of content items that the owning screen fills and then
 * signals. Each item's getLayoutResId value serves as its view type. onCreateViewHolder turns that
 * type into one of three plan view holders, each inflated from its own layout. Binding hands the
 * item at the position to the holder's bindItem.
 */
package com.mivetor.app.view.profile.subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import app.view.item.ContentItem;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageFreeOrganizationPlanViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageOrganizationPlanViewHolder;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManagePaidOrganizationPlanViewHolder;

import java.util.ArrayList;

public final class ManagePlanAdapter extends RecyclerView.Adapter {

    /**
     * The adapter reads this list directly on every count and bind. A caller that changes it must
     * notify the adapter afterwards, or the rows stay stale.
     */
    public final ArrayList<ContentItem> items = new ArrayList<>();

    @Override public final int getItemCount() {
        return items.size();
    }

    @Override public final int getItemViewType(int position) {
        return items.get(position).getLayoutResId();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" }) @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<?> viewHolder;

        // Only view types 0, 1 and 2 are handled here. Any other value that getItemViewType
        // returns ends in an IllegalStateException, so an item must report one of these three
        // values.
        switch (viewType) {

            case 0:
                viewHolder = new ManageFreeOrganizationPlanViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_free_tier_plan, parent, false));
                break;

            case 1:
                viewHolder = new ManagePaidOrganizationPlanViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_paid_tier_plan, parent, false));
                break;

            case 2:
                viewHolder = new ManageOrganizationPlanViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_organization_plan, parent, false));
                break;

            default:
                throw new IllegalStateException();
        }

        return viewHolder;
    }
}

/*
 * Feeds a RecyclerView from a flat list of SelectableItem rows, where each row's getLayoutResId
 * value serves as its view type and picks one of five view holder classes. The owner fills the
 * public items list and calls a notify method. Binding then casts the holder to BaseViewHolder and
 * hands it the item at that position. The four listeners given at construction are handed to the
 * matching holders, and the header holder gets none.
 */
package com.mivetor.app.view.explore.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.categories.viewholders.ExploreAllSubscriptionsViewHolder;
import com.mivetor.app.view.explore.categories.viewholders.ExploreAllViewHolder;
import com.mivetor.app.view.explore.categories.viewholders.ExploreCategoryHeaderViewHolder;
import com.mivetor.app.view.explore.categories.viewholders.ExploreCategorySubscriptionViewHolder;
import com.mivetor.app.view.explore.categories.viewholders.ExploreCategoryViewHolder;

import mivetor.view.items.SelectableItem;

import com.mivetor.app.view.explore.categories.AllSubscriptionsListener;


import java.util.ArrayList;

public final class CategoriesAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemViewType, onBindViewHolder and getItemCount. It is public and
     * changed directly by the owner, which must call a notify method after each change so
     * RecyclerView's view of the list stays in step.
     */
    public final ArrayList items = new ArrayList<SelectableItem>();
    public final ExploreCategoryListener categoryListener;
    public final ExploreAllListener allListener;
    public final ExploreSubscriptionListener subscriptionListener;
    public final AllSubscriptionsListener allSubscriptionsListener;

    public CategoriesAdapter(ExploreCategoryListener categoryListener, ExploreAllListener allListener, ExploreSubscriptionListener subscriptionListener, AllSubscriptionsListener allSubscriptionsListener) {
        this.categoryListener = categoryListener;
        this.allListener = allListener;
        this.subscriptionListener = subscriptionListener;
        this.allSubscriptionsListener = allSubscriptionsListener;
    }

    /**
     * Maps view type to holder: 3 is the header, 1 a category, 2 a subscription, 4
     * all-subscriptions and 0 the all row. Types 1 and 0 inflate the same category layout but get
     * different holders and listeners. Any other value throws IllegalStateException, so every
     * item's getLayoutResId must return one of 0 to 4.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params while leaving attachment to RecyclerView.
                return new ExploreCategoryHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_explore_categories_header, parent, false));
            case 1:
                return new ExploreCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_explore_categories_category, parent, false), categoryListener);
            case 2:
                return new ExploreCategorySubscriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_explore_categories_subscription, parent, false), subscriptionListener);
            case 4:
                return new ExploreAllSubscriptionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_explore_categories_all_subscriptions, parent, false), allSubscriptionsListener);
            case 0:
                return new ExploreAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_explore_categories_category, parent, false), allListener);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The view type is whatever the item reports, so it must be one of the codes handled in
     * onCreateViewHolder rather than an actual layout resource.
     */
    @Override public int getItemViewType(int position) {
        SelectableItem item = (SelectableItem) items.get(position);
        return item.getLayoutResId();
    }

    /**
     * Every holder created above must extend BaseViewHolder for this cast. Each holder's bindItem
     * then casts the item to its own item class, so an item whose view type and class disagree
     * fails with ClassCastException there.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder courseViewHolder = (BaseViewHolder) viewHolder;
        SelectableItem item = (SelectableItem) items.get(position);
        courseViewHolder.bindItem(item);
    }

    @Override public int getItemCount() {
        return items.size();
    }
}

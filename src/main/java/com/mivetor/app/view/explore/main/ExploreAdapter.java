/*
 * Turns a list of Row objects into RecyclerView items for the explore screen. Each row's
 * getLayoutResId value serves as its view type. onCreateViewHolder maps each handled value to a
 * layout and a holder wired to the matching listener, and onBindViewHolder hands the row to that
 * holder's bindItem. The items list is filled and refreshed by its callers; the adapter itself
 * never changes it.
 */
package com.mivetor.app.view.explore.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.RightDrawerListener;
import com.mivetor.app.view.main.viewholders.ExploreCourseCategoryViewHolder;
import com.mivetor.app.view.main.viewholders.ExploreHeaderPendingViewHolder;
import com.mivetor.app.view.main.viewholders.ExploreHeaderSubscriptionViewHolder;
import com.mivetor.app.view.main.viewholders.ExploreHeaderViewHolder;

import app.model.Row;


import java.util.ArrayList;

public final class ExploreAdapter extends RecyclerView.Adapter {

    /**
     * Assigned only null in the constructor, so category holders are always built with a null
     * helper.
     */
    public final RightDrawerListener categoryHelper;
    public final ExploreCategoryListener categoryListener;
    public final ExploreHeaderListener headerListener;
    public final ProgramShareView mainListener;
    public final ExploreSubscriptionListener subscriptionListener;
    /**
     * Callers own this list. Anyone who changes it must call a notify method afterwards, because
     * getItemCount and binding read it directly.
     */
    public final ArrayList items = new ArrayList();

    public ExploreAdapter(ProgramShareView mainListener, ExploreCategoryListener categoryListener, ExploreHeaderListener headerListener, ExploreSubscriptionListener subscriptionListener) {
        this.mainListener = mainListener;
        this.categoryListener = categoryListener;
        this.headerListener = headerListener;
        this.subscriptionListener = subscriptionListener;
        this.categoryHelper = null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the row's layout value, so rows with equal values share recycled
        // holders. Every item must be a Row, or the cast throws ClassCastException.
        return ((Row) this.items.get(position)).getLayoutResId();
    }

    /**
     * Every holder made by onCreateViewHolder is a BaseViewHolder, so the cast holds. Binding uses
     * the row at the same position that supplied the view type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ((BaseViewHolder) viewholder).bindItem((Row) items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Only the four values below are handled; a row whose layout value is anything else makes
        // holder creation throw IllegalStateException.
        switch (viewType) {
            case 19:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_header_subscription_item, parent, false);
                // The subscription holder gets its listener through a field set right after
                // construction, unlike the header holder, which takes it in its constructor.
                holder = new ExploreHeaderSubscriptionViewHolder(view3);
                ((ExploreHeaderSubscriptionViewHolder) holder).listener = subscriptionListener;
                break;
            case 15:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_header_item, parent, false);
                holder = new ExploreHeaderViewHolder(view2, headerListener);
                break;
            case 17:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_header_pending_item, parent, false);
                holder = new ExploreHeaderPendingViewHolder(view1);
                break;
            case 16:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_course_category_viewholder, parent, false);
                holder = new ExploreCourseCategoryViewHolder(view, categoryListener, categoryHelper, mainListener);
                break;
            default:
                throw new IllegalStateException();
        }
        return holder;
    }
}

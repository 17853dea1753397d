/*
 * Lists program rows for the explore and home screens. It keeps the full list from setItems and a
 * narrower visibleItems list that a text query can shrink. Count, view type and id all read
 * visibleItems, so a position always refers to what filter or setItems last put there. Each row's
 * layout id is its view type, which onCreateViewHolder maps to a holder wired to the share view,
 * the explore listener or the home listener. Both filter and setItems redraw the whole list
 * instead of diffing it.
 */
package com.mivetor.app.view.home.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.main.ExploreCategoryListener;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.RightDrawerListener;
import com.mivetor.app.view.main.viewholders.ExploreViewMoreViewHolder;
import com.mivetor.app.view.main.viewholders.HeaderProgramNameViewHolder;
import com.mivetor.app.view.main.viewholders.HomeExploreMoreViewHolder;
import com.mivetor.app.view.main.viewholders.HomeViewMoreViewHolder;
import com.mivetor.app.view.main.viewholders.ProgramNameViewHolder;

import app.dispatch.StringMatchPredicate;
import app.model.Row;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

public final class ExploreProgramsAdapter extends ProgramsListAdapter {

    /**
     * Passed only to the explore "view more" holder, type 20.
     */
    public final ExploreCategoryListener exploreListener;
    /**
     * Shared by the holders for types 21 and 22.
     */
    public final RightDrawerListener homeListener;

    public ExploreProgramsAdapter(ProgramShareView shareView, ExploreCategoryListener listener,
                                  RightDrawerListener homeListener) {
        super(shareView);
        this.exploreListener = listener;
        this.homeListener = homeListener;
    }

    @Override
    public final void filter(String query) {
        // Filtering always starts again from allItems, so a shorter query can bring back rows that
        // an earlier, longer one hid.
        visibleItems.clear();
        visibleItems.addAll((Collection) allItems.stream().filter(new StringMatchPredicate(query, 26))
                                          .collect(Collectors.toList()));
        notifyDataSetChanged();
    }

    @Override
    public final void setItems(List<Row> items) {
        // Any earlier query is dropped: after this call every given row is visible until filter
        // runs again.
        super.setItems(items);
        visibleItems.clear();
        visibleItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public final long getItemId(int i) {
        // The id comes from visibleItems, the same list the position refers to.
        return visibleItems.get(i).hashCode();
    }

    @Override
    public final int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return visibleItems.get(position).getLayoutResId();
    }

    /**
     * Types 20, 21 and 22 inflate one layout and differ only in holder class and listener, while
     * types 4 and 7 share a holder class with different layouts. Any other type throws, so each
     * visible row's layout id must be one of these six.
     */
    @Override
    public final BaseViewHolder<Row> onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        switch (viewType) {
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_header_name_viewholder, parent, false);
                return new HeaderProgramNameViewHolder(view);

            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_item_name_viewholder, parent, false);
                return new ProgramNameViewHolder(view, shareView);

            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_name_group_item, parent, false);
                return new ProgramNameViewHolder(view, shareView);

            case 20:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_view_more, parent, false);
                return new ExploreViewMoreViewHolder(view, exploreListener);

            case 21:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_view_more, parent, false);
                return new HomeViewMoreViewHolder(view, homeListener);

            case 22:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_view_more, parent, false);
                return new HomeExploreMoreViewHolder(view, homeListener);

            default:
                throw new IllegalStateException();
        }
    }

}

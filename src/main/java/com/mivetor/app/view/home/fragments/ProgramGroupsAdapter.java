/*
 * Lists program groups under a header, lets a text query narrow the rows shown, and applies new
 * data as a computed diff instead of a full redraw. The full list lives in allItems, which
 * getProgramNames also reads. The shown list is visibleItems, which drives count, view type and
 * binding. setItems must compute its diff against visibleItems before replacing that list, and
 * ProgramGroupsDiffCallback decides which old and new rows count as the same item.
 */
package com.mivetor.app.view.home.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.GroupOptionsListener;
import com.mivetor.app.view.main.ProgramDetailsView;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.viewholders.HomeGroupViewHolder;
import com.mivetor.app.view.main.viewholders.ProgramGroupExpandedViewHolder;
import com.mivetor.app.view.main.viewholders.ProgramGroupHeaderViewHolder;
import com.mivetor.app.view.main.viewholders.ProgramGroupViewHolder;

import app.dispatch.ObservableUtils;
import app.dispatch.StringMatchPredicate;
import app.home.ItemFilter;
import app.model.ProfileRow;
import app.model.Row;
import app.model.SummaryRow;
import app.model.ToggleRow;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProgramGroupsAdapter extends ProgramsListAdapter {

    /**
     * Handed to both the plain and the expanded group holders, types 5 and 8.
     */
    public final ProgramDetailsView groupListener;
    /**
     * Used only by the home group holder, type 11.
     */
    public final GroupOptionsListener groupItemListener;

    public ProgramGroupsAdapter(ProgramShareView shareView, ProgramDetailsView groupListener,
                                GroupOptionsListener itemListener) {
        super(shareView);
        this.groupListener = groupListener;
        this.groupItemListener = itemListener;
    }

    public final List<String> getProgramNames() {
        // Reads allItems rather than visibleItems, so an active query has no effect on the result,
        // and the order follows allItems.
        return (List) ObservableUtils.transform(29, allItems.stream().filter(new ItemFilter(28)))
                .collect(Collectors.toList());
    }

    @Override
    public final void filter(String query) {
        // This path redraws everything, so rows don't animate into place the way they do after
        // setItems.
        visibleItems.clear();
        visibleItems.addAll((Collection) allItems.stream().filter(new StringMatchPredicate(query, 27))
                                            .collect(Collectors.toList()));
        notifyDataSetChanged();
    }

    @Override
    public final void setItems(List<Row> items) {
        super.setItems(items);
        // The callback holds visibleItems itself by reference, so the diff must run here, before
        // the list is cleared. Move detection reports two swapped matching rows as a move, not as
        // a remove plus an insert.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new ProgramGroupsDiffCallback(visibleItems, items), true);
        visibleItems.clear();
        visibleItems.addAll(items);
        // Dispatching only once visibleItems holds the new rows keeps getItemCount in step with
        // the changes the RecyclerView is told about.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public final int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return visibleItems.get(position).getLayoutResId();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<Row> holder, int position) {
        holder.bindItem(visibleItems.get(position));
    }

    @Override
    public final BaseViewHolder<Row> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 14:
                final View groupHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.programs_groups_header_viewholder, parent, false);
                final ProgramGroupHeaderViewHolder headerViewHolder =
                        new ProgramGroupHeaderViewHolder(groupHeaderView);
                // Only the header holder has its annotated view fields bound with ButterKnife
                // here.
                ButterKnife.bind(headerViewHolder, groupHeaderView);
                return headerViewHolder;

            case 11:
                // Types 11 and 5 inflate the same layout but get different holders and listeners.
                final View homeGroupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_group_item_viewholder, parent, false);
                return new HomeGroupViewHolder(homeGroupView, groupItemListener);

            case 5:
                final View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_group_item_viewholder, parent, false);
                return new ProgramGroupViewHolder(groupView, groupListener);

            case 8:
                final View expandedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_group_expanded_viewholder, parent, false);
                return new ProgramGroupExpandedViewHolder(expandedView, groupListener, shareView);

            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Tells DiffUtil which rows match: summary rows by name, profile rows by first name, toggle
     * rows by label. Any other pairing never matches, including two rows of an unlisted type, and
     * so appears as a removal plus an insertion.
     */
    public static final class ProgramGroupsDiffCallback extends DiffUtil.Callback {

        public final List<Row> oldItems;
        public final List<Row> newItems;

        public ProgramGroupsDiffCallback(ArrayList<Row> oldItems, List<Row> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public final int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public final int getNewListSize() {
            return newItems.size();
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // DiffUtil asks this only for pairs that areItemsTheSame accepted, so full equality
            // decides whether a matched row is rebound.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // For example, an old summary named A and a new summary named A with another field
            // changed match here, then fail areContentsTheSame, which gives one change at that
            // position rather than a remove and an insert.
            if (oldItems.get(oldItemPosition) instanceof SummaryRow &&
                newItems.get(newItemPosition) instanceof SummaryRow) {
                return ((SummaryRow) oldItems.get(oldItemPosition)).name
                        .equals(((SummaryRow) newItems.get(newItemPosition)).name);
            } else if (oldItems.get(oldItemPosition) instanceof ProfileRow &&
                       newItems.get(newItemPosition) instanceof ProfileRow) {
                return ((ProfileRow) oldItems.get(oldItemPosition)).firstName
                               .equals(((ProfileRow) newItems.get(newItemPosition)).firstName);
            } else if (oldItems.get(oldItemPosition) instanceof ToggleRow &&
                    newItems.get(newItemPosition) instanceof ToggleRow) {
                return ((ToggleRow) oldItems.get(oldItemPosition)).label
                        .equals(((ToggleRow) newItems.get(newItemPosition)).label);
            } else {
                return false;
            }
        }
    }

}

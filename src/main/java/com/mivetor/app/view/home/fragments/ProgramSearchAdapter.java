/*
 * Shows program search results, including an empty-results row. New results replace the shown list
 * through a computed diff, and filter does nothing, so the rows on screen follow the last list
 * given to setItems. Count and view type read visibleItems, and each row's layout id is its view
 * type, which onCreateViewHolder maps to a holder. The class isn't final, so a subclass can
 * replace setItems and onCreateViewHolder.
 */
package com.mivetor.app.view.home.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.viewholders.HeaderProgramNameViewHolder;
import com.mivetor.app.view.main.viewholders.ProgramNameViewHolder;
import com.mivetor.app.view.search.SearchProgramListener;
import com.mivetor.app.view.search.SearchProgramCallbacks;
import com.mivetor.app.view.search.viewholders.ProgramEmptyResultsViewHolder;

import app.model.NoteRow;
import app.model.ProgramRow;
import app.model.Row;

import java.util.ArrayList;
import java.util.List;

public class ProgramSearchAdapter extends ProgramsListAdapter {

    /**
     * Passed only to the empty-results holder, type 23.
     */
    public final SearchProgramListener resultsListener;

    public ProgramSearchAdapter(ProgramShareView shareView, SearchProgramCallbacks listener) {
        super(shareView);
        this.resultsListener = listener;
    }

    /**
     * A query never changes visibleItems here; only setItems does.
     */
    @Override
    public final void filter(String query) {
        // Do nothing
    }

    @Override
    public void setItems(List<Row> items) {
        super.setItems(items);
        // The callback reads visibleItems by reference, so the diff is computed before the list is
        // cleared. Move detection turns a reordering of matching rows into moves.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new ProgramSearchDiffCallback(visibleItems, items), true);
        visibleItems.clear();
        visibleItems.addAll(items);
        // Dispatched only once visibleItems holds the new rows, so getItemCount agrees with the
        // updates the RecyclerView receives.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public final long getItemId(int i) {
        return allItems.get(i).hashCode();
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
     * Types 4 and 7 share ProgramNameViewHolder with different layouts, type 3 is the header and
     * type 23 the empty-results row. Any other layout id throws.
     */
    @Override
    public BaseViewHolder<Row> onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        switch (viewType) {
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_item_name_viewholder, parent, false);
                return new ProgramNameViewHolder(view, shareView);

            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_header_name_viewholder, parent, false);
                return new HeaderProgramNameViewHolder(view);

            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_name_group_item, parent, false);
                return new ProgramNameViewHolder(view, shareView);

            case 23:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_program_empty_results_item, parent, false);
                return new ProgramEmptyResultsViewHolder(view, resultsListener);

            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Matches program rows by their lessons list and note rows by their text, and treats any other
     * pairing as a removal plus an insertion.
     */
    public static final class ProgramSearchDiffCallback extends DiffUtil.Callback {

        public final List<Row> oldItems;
        public final List<Row> newItems;

        public ProgramSearchDiffCallback(ArrayList<Row> oldItems, List<Row> newItems) {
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
            // Only reached for pairs that areItemsTheSame accepted.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // For example, an old and a new program row with equal lessons but some other field
            // changed match here, then fail areContentsTheSame, which gives one change at that
            // position.
            if (oldItems.get(oldItemPosition) instanceof ProgramRow &&
                newItems.get(newItemPosition) instanceof ProgramRow) {
                return ((ProgramRow) oldItems.get(oldItemPosition)).lessons
                               .equals(((ProgramRow) newItems.get(newItemPosition)).lessons);
            } else if (oldItems.get(oldItemPosition) instanceof NoteRow &&
                       newItems.get(newItemPosition) instanceof NoteRow) {
                return ((NoteRow) oldItems.get(oldItemPosition)).text
                               .equals(((NoteRow) newItems.get(newItemPosition)).text);
            } else {
                return false;
            }
        }
    }

}

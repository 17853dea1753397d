/*
 * Feeds a sticky-header grid of archived programs. Each section's header comes from groups, and
 * its cells come from the list at the same index in childrenLists, so the two lists must stay the
 * same length and in the same order. Headers are inflated only for view types 5 and 8 and receive
 * the header listener. Cells are inflated with the program listener and filled through
 * bindProgram.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.view.main.viewholders.ArchivedProgramViewHolder;
import com.mivetor.app.view.main.viewholders.HeaderArchivedPrograms;

import app.model.Row;
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import app.model.SummaryRow;

import java.util.ArrayList;
import java.util.List;

public final class ArchivedProgramsAdapter extends StickyHeaderGridAdapter {
    /**
     * Holds one list of rows per section, indexed like groups; getSectionItemCount reads it with
     * no bounds check.
     */
    public final ArrayList<List<Row>> childrenLists = new ArrayList<>();
    /**
     * Section header rows; every entry is cast to SummaryRow, so any other Row type throws
     * ClassCastException when its header type or binding is requested.
     */
    public final ArrayList<Row> groups = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList();

    public final ArchivedProgramListener programListener;
    public final HeaderArchivedProgramsListener headerListener;


    public ArchivedProgramsAdapter(ArchivedProgramListener programListener, HeaderArchivedProgramsListener headerListener) {
        this.programListener = programListener;
        this.headerListener = headerListener;
    }

    @Override
    public final int getSectionCount() {
        return groups.size();
    }

    @Override
    public final int getSectionHeaderViewType(int groupPosition) {
        return ((SummaryRow) groups.get(groupPosition)).getLayoutResId();
    }

    @Override
    public final int getSectionItemCount(int groupPosition) {
        return childrenLists.get(groupPosition).size();
    }

    @Override
    public final void onBindHeaderViewHolder(StickyHeaderGridAdapter.HeaderViewHolder holder, int groupPosition) {
        // The view type is shifted right by 8 bits before the test, e.g. 0x501 >> 8 is 5, so only
        // types whose upper bits give 5 or 8 are bound. A position beyond groups leaves the header
        // showing whatever it held before.
        if ((holder.getItemViewType() >> 8) == 5 || (holder.getItemViewType() >> 8) == 8) {
            HeaderArchivedPrograms header = ((HeaderArchivedPrograms) holder);
            if (groups.size() > groupPosition) {
                header.archivedProgram = (SummaryRow) groups.get(groupPosition);
                // The arrow points up when the row is featured and down otherwise; the title falls
                // back to companyName when nickname is null or empty.
                header.actionExpand.setImageResource(header.archivedProgram.featured ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down_black);
                header.text.setText(TextUtils.isEmpty(header.archivedProgram.nickname) ? header.archivedProgram.companyName : header.archivedProgram.nickname);
            }
        }
    }

    @Override
    public final void onBindItemViewHolder(StickyHeaderGridAdapter.ItemViewHolder holder, int groupPosition, int childPosition) {
        ArchivedProgramViewHolder cell = ((ArchivedProgramViewHolder) holder);
        // Both bounds are checked, so a stale position after the lists shrink binds nothing
        // instead of throwing.
        if (childrenLists.size() > groupPosition && childrenLists.get(groupPosition).size() > childPosition) {
            cell.bindProgram(childrenLists.get(groupPosition).get(childPosition));
        }
    }

    @Override
    public final HeaderArchivedPrograms onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Any other header view type yields null here.
        if (viewType != 5 && viewType != 8)
            return null;

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.archived_layout_header, parent, false);
        return new HeaderArchivedPrograms(view, headerListener);
    }

    @Override
    public final ArchivedProgramViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.archived_program_holder_layout, parent, false);
        return new ArchivedProgramViewHolder(view, programListener);
    }
}

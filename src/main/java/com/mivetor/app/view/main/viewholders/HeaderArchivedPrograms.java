/*
 * Sticky section header for the archive grid with a title and an expand toggle. The constructor
 * binds the views and registers this holder as the toggle's click handler. onClick reads
 * archivedProgram, which must be set before a tap, and asks the ArchiveActivity to collapse or
 * expand the section named by its display name.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.main.ArchiveActivity;
import com.mivetor.app.view.main.HeaderArchivedProgramsListener;

import app.model.SummaryRow;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

public class HeaderArchivedPrograms extends StickyHeaderGridAdapter.HeaderViewHolder implements View.OnClickListener{

    public SummaryRow archivedProgram;
    @BindView(R.id.archivedHeaderTitle) public TextView text;
    @BindView(R.id.actionExpand) public ImageView actionExpand;
    public final HeaderArchivedProgramsListener listener;

    public HeaderArchivedPrograms(View view, HeaderArchivedProgramsListener lis){
        super(view);
        this.listener = lis;
        // Must run before the toggle gets its click listener below, since actionExpand stays null
        // until binding.
        ButterKnife.bind(this, view);
        actionExpand.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A featured summary is collapsed and any other one is expanded. The section is identified
        // only by getDisplayName, so two summaries with the same name act on the same section.
        boolean featured = archivedProgram.featured;
        String name = archivedProgram.getDisplayName();
        // The cast only works when the listener passed to the constructor is an ArchiveActivity
        // instance. Any other implementation throws ClassCastException on the first tap.
        ArchiveActivity activity = (ArchiveActivity) listener;
        if (featured) {
            activity.collapseProgram(name);
        } else {
            activity.expandProgram(name);
        }
    }
}

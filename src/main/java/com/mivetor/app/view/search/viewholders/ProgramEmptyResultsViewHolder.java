/*
 * Shows a row with a title and an underlined subtitle whose taps go to a SubscriptionClickListener
 * given this holder, which exposes the search listener it was built with.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.subscriptions.SubscriptionClickListener;
import com.mivetor.app.view.search.SearchProgramListener;

import app.model.Row;

public class ProgramEmptyResultsViewHolder extends BaseViewHolder
{
    @BindView(R.id.title_no_programs) TextView title;
    @BindView(R.id.subtitle_no_programs) TextView subtitle;
    /**
     * Set once at construction; the subtitle's click listener receives this holder and so can
     * reach it.
     */
    public final SearchProgramListener listener;

    public ProgramEmptyResultsViewHolder(View itemView, SearchProgramListener searchListener) {
        super(itemView);
        listener = searchListener;
    }

    @Override
    public final void bind(Object item)
    {
        // Any item that is not a Row makes this cast throw ClassCastException.
        Row row = (Row)item;
        // A new listener is created on every bind and replaces the previous one, since a view
        // keeps only one click listener.
        subtitle.setOnClickListener(new SubscriptionClickListener(2, this));
        // underline the text
        subtitle.setPaintFlags(subtitle.getPaintFlags() | 8);
    }
}

/*
 * Shows one chapter row in search results: a lowercase session label above the chapter's HTML
 * title, with taps on the whole row and on the title each sent through their own
 * ChapterClickListener to the search callbacks.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.search.SearchCallbacks;

import content.items.ChapterItem2;
import content.items.ContentItem;

import search.listeners.ChapterClickListener;

public class ChapterViewHolder extends BaseViewHolder
{
    public static final int VIEW_TYPE = 0;
    @BindView(R.id.initialSessionItem) TextView sessionName;
    @BindView(R.id.initialSessionItemTitle) HtmlTextView title;
    public ChapterItem2 chapter;
    public ChapterViewHolder(View itemView, SearchCallbacks callbacks)
    {
        super(itemView);
        itemView.setOnClickListener(new ChapterClickListener(this, callbacks, 0));
        // The title gets its own listener, which differs from the row's only in the last argument;
        // a clickable child view takes the tap, so it does not also reach the row.
        title.setOnClickListener(new ChapterClickListener(this, callbacks, 1));
    }

    @Override public final void bind(Object item)
    {
        // The double cast throws ClassCastException for any item that is not a ChapterItem2.
        chapter = (ChapterItem2)(ContentItem)item;
        sessionName.setText(context.getString(R.string.session).toLowerCase());
        title.setHtml(chapter.title);
    }
}

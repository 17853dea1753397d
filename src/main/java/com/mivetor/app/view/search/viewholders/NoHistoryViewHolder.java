/*
 * Holds a row with one title view; bind only casts the item and changes no view, so the row shows
 * what the layout gives it.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import content.items.ContentItem;

public class NoHistoryViewHolder extends BaseViewHolder
{
    @BindView(R.id.title) TextView text;

    public NoHistoryViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public final void bind(Object item)
    {
        // An argument that is not a ContentItem throws ClassCastException here.
        ContentItem contentItem = (ContentItem)item;
    }
}

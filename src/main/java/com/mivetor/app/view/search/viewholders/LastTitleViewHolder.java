/*
 * Shows a title row with an underlined clear-all link whose taps go to a SubscriptionClickListener
 * built with the search view.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.subscriptions.SubscriptionClickListener;
import com.mivetor.app.view.search.SearchView2;

import content.items.ContentHeaderItem;
import content.items.ContentItem;

public class LastTitleViewHolder extends BaseViewHolder
{
    public static final int VIEW_TYPE = 0;
    @BindView(R.id.title) TextView text;
    @BindView(R.id.clearAll) TextView clearAll;

    public LastTitleViewHolder(View itemView, SearchView2 searchView)
    {
        super(itemView);
        // The listener is attached once at construction, not in bind, so a recycled holder keeps
        // the same listener.
        clearAll.setOnClickListener(new SubscriptionClickListener(1, searchView));
    }

    @Override
    public final void bind(Object item)
    {
        // The cast rejects any item that is not a ContentHeaderItem; bind leaves the title view as
        // it is.
        ContentHeaderItem header = (ContentHeaderItem)(ContentItem)item;
        // underline the text
        clearAll.setPaintFlags(clearAll.getPaintFlags() | 8);
    }
}

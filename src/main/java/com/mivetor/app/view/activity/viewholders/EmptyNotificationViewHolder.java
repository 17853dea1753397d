/*
 * Shows an empty-state message by turning the bound item's resource id into text.
 */
package com.mivetor.app.view.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import feed.FeedItem;
import feed.SectionHeaderItem;

public class EmptyNotificationViewHolder
        extends BaseViewHolder<FeedItem> {

    @BindView(R.id.noNotificationEmptyText)
    TextView emptyText;

    public EmptyNotificationViewHolder ( View itemView ) {
        super( itemView );
    }

    @Override
    public final void bind ( FeedItem item ) {
        // Assumes every item is a SectionHeaderItem whose sectionId is a string resource id; any
        // other FeedItem type throws ClassCastException here.
        this.emptyText.setText( this.context.getString( ( ( SectionHeaderItem ) item ).sectionId ) );
    }
}

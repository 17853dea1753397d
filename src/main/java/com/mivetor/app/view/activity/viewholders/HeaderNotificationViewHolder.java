/*
 * Fills the header row's title from a page item, formatting a string resource with the page title
 * when one is present.
 */
package com.mivetor.app.view.activity.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import java.util.Locale;

import feed.FeedItem;
import feed.PageItem;

public class HeaderNotificationViewHolder
        extends BaseViewHolder<FeedItem> {

    @BindView(R.id.activityNotificationsHeaderTitle)
    TextView text;

    public HeaderNotificationViewHolder ( View itemView ) {
        super( itemView );
    }

    @Override
    public final void bind ( FeedItem item ) {

        TextView text = this.text;
        Context context = this.itemView.getContext();

        String title = ( ( PageItem ) item ).pageTitle;
        // pageNumber is used as a string resource id. With a null or empty title the raw string is
        // shown unformatted; otherwise the title fills its placeholder, so a pattern "Page: %s"
        // with title "New" gives "Page: New".
        String message = TextUtils.isEmpty( title ) ? context.getString( ( ( PageItem ) item ).pageNumber ) : String.format( Locale.US, context.getString( ( ( PageItem ) item ).pageNumber ), title );

        text.setText( message );
    }
}

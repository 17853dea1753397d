/*
 * Binds a single parent notification row from a LabelItem: the avatar, the text joined with its
 * footnote, the connector lines, a read-state background, the time and date, and a more-menu shown
 * only while unread. Three listeners set in the constructor share this holder, and bind stores the
 * item in the public item field each time it runs.
 */
package com.mivetor.app.view.activity.viewholders;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActivityListener;
import com.mivetor.app.view.base.BaseViewHolder;

import app.util.DateFormatter;
import app.util.StringUtils;

import feed.FeedItem;
import feed.LabelItem;

import notification.binding.ParentNotificationClickListener;

public class NotificationParentViewHolder
        extends BaseViewHolder<FeedItem> {

    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.user_profile_image)
    ImageView profileImage;
    @BindView(R.id.activityNotificationText)
    TextView description;
    @BindView(R.id.activityNotificationLineFooter)
    ImageView lineFooter;
    @BindView(R.id.activityNotificationLineHeader)
    ImageView lineHeader;
    @BindView(R.id.parentLayout)
    ConstraintLayout wholeLayout;
    @BindView(R.id.circleProfileImageLayout)
    RelativeLayout imageLayout;
    @BindView(R.id.moreMenu)
    ImageView moreMenu;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.dateText)
    TextView dateText;
    public LabelItem item;

    public NotificationParentViewHolder ( View itemView, ActivityListener listener ) {
        super( itemView );

        // States 0, 1 and 2 mark taps on the more-menu, the whole row and the avatar area. The
        // numbering differs from the group holder, where the row is 0. The bound views must be set
        // when super() returns.
        moreMenu.setOnClickListener( new ParentNotificationClickListener( this, listener, DEFAULT_STATE ) );
        itemView.setOnClickListener( new ParentNotificationClickListener( this, listener, ( DEFAULT_STATE + 1 ) ) );
        imageLayout.setOnClickListener( new ParentNotificationClickListener( this, listener, ( DEFAULT_STATE + 2 ) ) );
    }

    @Override
    public final void bind ( FeedItem item ) {

        LabelItem labelItem = ( LabelItem ) item;
        this.item = labelItem;

        Context context = this.context;

        Glide.with( context )
                             .load( labelItem.imageUrl )
                             .error( R.color.watch_gold )
                             .circleCrop()
                             .into( this.profileImage );

        this.lineHeader.setVisibility( labelItem.showTopLine ? View.VISIBLE : View.INVISIBLE );
        this.lineFooter.setVisibility( labelItem.showBottomLine ? View.VISIBLE : View.INVISIBLE );

        TextView description = this.description;
        // descriptionText is the same object as labelItem, since item was just assigned. Unlike
        // the other holders, this row pairs text with footnote rather than badgeText.
        LabelItem descriptionText = this.item;

        description.setText( StringUtils.combine( descriptionText.text, descriptionText.footnote ) );

        // White when read and floral white when unread, resolved to a colour value through
        // ContextCompat.
        this.wholeLayout.setBackgroundColor( ContextCompat.getColor( context, labelItem.read ? R.color.white : R.color.whiteFloral ) );

        this.timeText.setText( DateFormatter.formatClockTime( labelItem.timestamp ) );
        this.dateText.setText( DateFormatter.formatDateWithToday( labelItem.timestamp, context ) );
        // GONE removes the menu icon from the layout once the row is read, so its listener cannot
        // be tapped then.
        this.moreMenu.setVisibility( labelItem.read ? View.GONE : View.VISIBLE );
    }
}

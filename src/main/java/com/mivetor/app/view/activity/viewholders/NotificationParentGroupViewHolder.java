/*
 * Binds a notification row that stands for a group and can be expanded or collapsed. bind keeps
 * the ToggleItem in item, then draws the avatar, text, lines, time, date and group name. The
 * item's checked flag chooses both the expand or collapse text and the arrow icon. The row and the
 * more-menu icon each get a listener in the constructor, while the read state decides both the
 * background colour and whether the menu shows.
 */
package com.mivetor.app.view.activity.viewholders;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.Html;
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
import feed.ToggleItem;

import notification.binding.ParentGroupClickListener;

public class NotificationParentGroupViewHolder
        extends BaseViewHolder<FeedItem> {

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
    @BindView(R.id.groupText)
    TextView groupText;
    @BindView(R.id.showWholeNotification)
    TextView showCollapseNotification;
    @BindView(R.id.showhideNotificationIcon)
    ImageView showNotificationArrow;

    public ToggleItem item;

    public NotificationParentGroupViewHolder ( View itemView, ActivityListener listener ) {
        super( itemView );

        // State 0 marks a tap on the row and 1 a tap on the more-menu icon; moreMenu must already
        // be bound when super() returns or this line throws.
        itemView.setOnClickListener( new ParentGroupClickListener( this, listener, 0 ) );
        moreMenu.setOnClickListener( new ParentGroupClickListener( this, listener, 1 ) );
    }

    @Override
    public final void bind ( FeedItem item ) {

        // A non-ToggleItem item throws ClassCastException here.
        ToggleItem localReference = ( ToggleItem ) item;

        this.item = localReference;

        Context context = this.context;

        Glide.with( context )
           .load( localReference.imageUrl )
           .error( R.color.watch_gold )
           .circleCrop()
           .into( this.profileImage );

        this.description.setText( StringUtils.combine( localReference.text, localReference.badgeText ) );
        this.lineHeader.setVisibility( localReference.showTopLine ? View.VISIBLE : View.INVISIBLE );
        this.lineFooter.setVisibility( localReference.showBottomLine ? View.VISIBLE : View.INVISIBLE );

        View wholeLayout = this.wholeLayout;

        // Unread groups use the floral white background, where unread child rows use grey.
        int color = localReference.read ? R.color.white : R.color.whiteFloral;
        wholeLayout.setBackgroundColor( ContextCompat.getColor( context, color ) );

        this.timeText.setText( DateFormatter.formatClockTime( localReference.timestamp ) );
        this.dateText.setText( DateFormatter.formatDateWithToday( localReference.timestamp, context ) );
        this.groupText.setText( localReference.groupName );

        // checked true shows the collapse text and false the expand text; the strings are parsed
        // as HTML, so markup in them is rendered rather than shown.
        this.showCollapseNotification.setText( Html.fromHtml( context.getString( ( localReference.checked ? R.string.notifications_collapse_text : R.string.notifications_expand_text ) ) ) );

        ImageView arrow = this.showNotificationArrow;

        // The arrow icon follows the same checked flag, so it always matches the text above.
        int resource = localReference.checked ? R.drawable.ic_notification_arrow_collapse : R.drawable.ic_notification_arrow_expand;
        arrow.setImageDrawable( ContextCompat.getDrawable( context, resource ) );

        // Read groups hide the more-menu icon with GONE, so it takes no space; unread groups show
        // it.
        this.moreMenu.setVisibility( localReference.read ? View.GONE : View.VISIBLE );

    }
}

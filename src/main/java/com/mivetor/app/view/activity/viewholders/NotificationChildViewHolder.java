/*
 * Binds a single child notification row. bind keeps the LinkItem in the public item field, then
 * loads a circular avatar, shows the combined text, the top and bottom connector lines, a
 * read-state background, and the time and date. Two click targets are wired once in the
 * constructor, while bind runs again for each item the holder shows, so item holds the row's
 * current data.
 */
package com.mivetor.app.view.activity.viewholders;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import feed.LinkItem;

import notification.binding.ChildNotificationClickListener;

public class NotificationChildViewHolder
        extends BaseViewHolder<FeedItem> {

    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.user_profile_image)
    ImageView profileImage;
    @BindView(R.id.activityNotificationText)
    TextView description;
    @BindView(R.id.activityNotificationLineHeader)
    ImageView lineHeader;
    @BindView(R.id.activityNotificationLineFooter)
    ImageView lineFooter;
    @BindView(R.id.parentLayout)
    ConstraintLayout wholeLayout;
    @BindView(R.id.textLayout)
    LinearLayout openNotificationLayout;
    @BindView(R.id.circleProfileImageLayout)
    RelativeLayout imageLayout;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.dateText)
    TextView dateText;
    public LinkItem item;

    public NotificationChildViewHolder ( View itemView, ActivityListener listener ) {
        super( itemView );

        // The row and the avatar area get separate listeners that differ only by state, 0 for the
        // row and 1 for the avatar. imageLayout is read right after super(), so the @BindView
        // fields must already be filled by then or this throws NullPointerException.
        itemView.setOnClickListener( new ChildNotificationClickListener( this, listener, DEFAULT_STATE ) );
        imageLayout.setOnClickListener( new ChildNotificationClickListener( this, listener, ( DEFAULT_STATE + 1 ) ) );
    }

    @Override
    public final void bind ( FeedItem item ) {
        // A non-LinkItem item throws ClassCastException.
        this.item = ( LinkItem ) item;
        Context context = this.context;

        Glide.with( context )
           .load( this.item.imageUrl )
           .error( R.color.watch_gold )
           .circleCrop()
           .into( this.profileImage );

        this.description.setText( StringUtils.combine( this.item.text, this.item.badgeText ) );
        this.lineHeader.setVisibility( this.item.showTopLine ? View.VISIBLE : View.INVISIBLE );
        this.lineFooter.setVisibility( this.item.showBottomLine ? View.VISIBLE : View.INVISIBLE );

        View wholeLayout = this.wholeLayout;

        // Read rows get white and unread rows a grey tint. The id is resolved through
        // ContextCompat because setBackgroundColor needs a colour value, not a resource id.
        int color = this.item.read ? R.color.white : R.color.light_warm_grey_80;
        wholeLayout.setBackgroundColor( ContextCompat.getColor( context, color ) );

        this.timeText.setText( DateFormatter.formatClockTime( this.item.timestamp ) );
        this.dateText.setText( DateFormatter.formatDateWithToday( this.item.timestamp, context ) );

    }
}

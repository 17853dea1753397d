package com.mivetor.app.view.messages.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.messages.MessageActionListener;

import app.cards.FeedItem;
import app.cards.PostItem;

import androidx.core.content.ContextCompat;

import listeners.MessageClickListener;

import app.util.DateFormatter;
import app.util.StringUtils;

/**
 * Conversation row for a PostItem, with separate avatar and body click areas.
 */
public class MessageViewHolder extends BaseViewHolder {

  public static final int DEFAULT_TYPE = 0;
  @BindView(R.id.emptyUserImageText) TextView emptyUserProfileImageText;
  @BindView(R.id.circleImageProfile) ImageView profileImage;
  @BindView(R.id.activityMessagesUserName) TextView fullName;
  @BindView(R.id.activityMessagesTime) TextView time;
  @BindView(R.id.activityMessagesLatestMsg) TextView lastMessage;
  @BindView(R.id.activityMessageSender) TextView messageSender;
  @BindView(R.id.layout) RelativeLayout onClickLayout;
  @BindView(R.id.circleProfileImageLayout) RelativeLayout profileImageLayout;
  @BindView(R.id.activityMessagesUnread) ImageView activityMessagesUnread;
  public PostItem message;

  public MessageViewHolder(View view, MessageActionListener listener) {
    super(view);

    // 0 marks a tap on the avatar and 1 a tap on the row body for MessageClickListener.
    profileImageLayout.setOnClickListener(new MessageClickListener(this, listener, 0));
    onClickLayout.setOnClickListener(new MessageClickListener(this, listener, 1));
  }

  @Override public final void bind(Object data) {
    FeedItem feedItem = (FeedItem) data;

    // Items of other types leave the recycled views unchanged.
    if (feedItem instanceof PostItem) {
      message = (PostItem) feedItem;

      // read / viewed highlight
      activityMessagesUnread.setVisibility(message.read ? View.GONE : View.VISIBLE);

      // username
      fullName.setText(TextUtils.isEmpty(message.title) ? context.getString(R.string.message_user_deleted)
          : message.title);

      // message sender
      messageSender.setText(message.isOwnMessage ? context.getString(R.string.chat_message_you) : null);

      // message body
      if (message.subtitle != null) {
        lastMessage.setText(message.subtitle);
      } else {
        // Only a null body shows the no-messages text.
        lastMessage.setText(R.string.notifications_no_messages);
      }

      // time
      time.setTextColor(
          ContextCompat.getColor(context, message.read ? R.color.med_warm_grey : R.color.mivetor_coral));

      // Zero timestamp clears the time instead of formatting epoch zero.
      time.setText(message.timestamp != 0 ? DateFormatter.formatClockTime(message.timestamp) : "");

      if (!TextUtils.isEmpty(message.url)) {
        emptyUserProfileImageText.setVisibility(View.GONE);
        profileImage.setVisibility(View.VISIBLE);

        // Set with Glide
        Glide.with(context)
            .load(message.url)
            .into(profileImage);
      } else {
        emptyUserProfileImageText.setVisibility(View.VISIBLE);
        profileImage.setVisibility(View.GONE);
        // Without a name the previous initials stay on a recycled row.
        if (!TextUtils.isEmpty(message.title)) {
          emptyUserProfileImageText.setText(StringUtils.getInitials(message.title));
        }
      }
    }
  }
}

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

import app.cards.CuratorMessage;
import app.cards.FeedItem;

import androidx.core.content.ContextCompat;

import listeners.CuratorClickListener;

import app.util.DateFormatter;
import app.util.StringUtils;

/**
 * Conversation row for a CuratorMessage; the avatar and the rest of the row each get their own
 * click listener.
 */
public class MessageCuratorViewHolder extends BaseViewHolder {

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
  public CuratorMessage message;

  public MessageCuratorViewHolder(View view, MessageActionListener listener) {
    super(view);
    // The last argument tells CuratorClickListener which area was tapped: 0 for the avatar, 1 for
    // the row body.
    profileImageLayout.setOnClickListener(new CuratorClickListener(this, listener, 0));
    onClickLayout.setOnClickListener(new CuratorClickListener(this, listener, 1));
  }

  @Override public final void bind(Object data) {
    FeedItem feedItem = (FeedItem) data;

    // Items of any other FeedItem type are ignored and leave the views showing whatever the
    // recycled holder had before.
    if (feedItem instanceof CuratorMessage) {
      message = (CuratorMessage) feedItem;

      // read / viewed highlight
      activityMessagesUnread.setVisibility(message.isRead ? View.GONE : View.VISIBLE);

      // username
      fullName.setText(TextUtils.isEmpty(message.userName) ? context.getString(R.string.message_user_deleted)
          : message.userName);

      // message sender
      messageSender.setText(message.isOwnMessage ? context.getText(R.string.chat_message_you)
          : !TextUtils.isEmpty(message.lastMessage) ? context.getString(R.string.chat_message_sender_placeholder,
              message.senderName) : "");

      // message body
      if (message.lastMessage != null) {
        // An empty but non-null message is shown as empty; only null falls back to the no-messages
        // text.
        lastMessage.setText(message.lastMessage);
      } else {
        lastMessage.setText(R.string.notifications_no_messages);
      }

      // time
      time.setTextColor(
          ContextCompat.getColor(context, message.isRead ? R.color.med_warm_grey : R.color.mivetor_coral));

      // A zero timestamp means no time is known, so the label is cleared rather than formatted.
      if (message.timestamp != 0) {
        time.setText(DateFormatter.formatClockTime(message.timestamp));
      } else {
        time.setText("");
      }

      // Exactly one of the image and the initials view is visible after this block.
      if (!TextUtils.isEmpty(message.profileImageUrl)) {
        emptyUserProfileImageText.setVisibility(View.GONE);
        profileImage.setVisibility(View.VISIBLE);

        // Set with Glide
        Glide.with(context)
            .load(message.profileImageUrl)
            .into(profileImage);
      } else {
        emptyUserProfileImageText.setVisibility(View.VISIBLE);
        profileImage.setVisibility(View.GONE);
        // With no name the initials text is left as it was, which on a recycled row may be a
        // previous user's initials.
        if (!TextUtils.isEmpty(message.userName)) {
          emptyUserProfileImageText.setText(StringUtils.getInitials(message.userName));
        }
      }
    }
  }
}

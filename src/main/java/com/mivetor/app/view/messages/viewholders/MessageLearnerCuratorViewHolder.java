package com.mivetor.app.view.messages.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.messages.MessageActionListener;

import app.cards.FeedItem;
import app.cards.LearnerCuratorMessage;

import androidx.core.content.ContextCompat;

import app.util.DateFormatter;
import app.util.StringUtils;

/**
 * Conversation row for a LearnerCuratorMessage; unlike the curator row there is no separate avatar
 * click area.
 */
public class MessageLearnerCuratorViewHolder extends BaseViewHolder {

  public static final int DEFAULT_TYPE = 0;
  @BindView(R.id.emptyUserImageText) TextView emptyUserProfileImageText;
  @BindView(R.id.circleImageProfile) ImageView profileImage;
  @BindView(R.id.activityMessagesUserName) TextView fullName;
  @BindView(R.id.activityMessagesTime) TextView time;
  @BindView(R.id.activityMessagesLatestMsg) TextView lastMessage;
  @BindView(R.id.activityMessageSender) TextView messageSender;
  @BindView(R.id.layout) RelativeLayout onClickLayout;
  @BindView(R.id.activityMessagesUnread) ImageView activityMessagesUnread;
  public LearnerCuratorMessage message;

  public MessageLearnerCuratorViewHolder(View view, MessageActionListener listener) {
    super(view);
    // The whole row dispatches action 29 through ActionClickListener to the message listener.
    onClickLayout.setOnClickListener(new ActionClickListener(this, 29, listener));
  }

  @Override public final void bind(Object data) {
    FeedItem feedItem = (FeedItem) data;

    // Non-LearnerCuratorMessage items leave the recycled views unchanged.
    if (feedItem instanceof LearnerCuratorMessage) {
      message = (LearnerCuratorMessage) feedItem;

      // read / viewed highlight
      activityMessagesUnread.setVisibility(message.isRead ? View.GONE : View.VISIBLE);

      // username
      fullName.setText(context.getString(R.string.curator_chat_for, message.userName));

      // message sender
      messageSender.setText(message.isOwnMessage ? context.getText(R.string.chat_message_you)
          : !TextUtils.isEmpty(message.lastMessage) ? context.getString(R.string.chat_message_sender_placeholder,
              message.senderName) : "");

      // message body
      if (message.lastMessage != null) {
        // Only null shows the no-messages text; an empty string displays as blank.
        lastMessage.setText(message.lastMessage);
      } else {
        lastMessage.setText(R.string.notifications_no_messages);
      }

      // time
      time.setTextColor(
          ContextCompat.getColor(context, message.isRead ? R.color.med_warm_grey : R.color.mivetor_coral));

      // Zero stands for no timestamp and clears the label.
      if (message.timestamp != 0) {
        time.setText(DateFormatter.formatClockTime(message.timestamp));
      } else {
        time.setText("");
      }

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
        // Initials are only replaced for a non-empty name; otherwise the old text stays.
        if (!TextUtils.isEmpty(message.userName)) {
          emptyUserProfileImageText.setText(StringUtils.getInitials(message.userName));
        }
      }
    }
  }
}

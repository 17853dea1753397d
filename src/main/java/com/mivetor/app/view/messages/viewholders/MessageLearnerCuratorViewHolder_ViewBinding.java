/*
 * Connects a MessageLearnerCuratorViewHolder to eight views of its row layout by id, the same ids
 * as MessageCuratorViewHolder_ViewBinding minus circleProfileImageLayout, and unbind releases
 * them.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MessageLearnerCuratorViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the holder's fields were
   * already released.
   */
  public MessageLearnerCuratorViewHolder target;

  public MessageLearnerCuratorViewHolder_ViewBinding(MessageLearnerCuratorViewHolder target,
      View source) {
    this.target = target;

    // The layout must hold each id below as the given view type or construction fails, naming the
    // quoted field; ids need not match field names, as circleImageProfile fills profileImage.
    target.emptyUserProfileImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserProfileImageText'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.circleImageProfile, "field 'profileImage'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.activityMessagesUserName, "field 'fullName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.activityMessagesTime, "field 'time'", TextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.activityMessagesLatestMsg, "field 'lastMessage'", TextView.class);
    target.messageSender = Utils.findRequiredViewAsType(source, R.id.activityMessageSender, "field 'messageSender'", TextView.class);
    target.onClickLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'onClickLayout'", RelativeLayout.class);
    target.activityMessagesUnread = Utils.findRequiredViewAsType(source, R.id.activityMessagesUnread, "field 'activityMessagesUnread'", ImageView.class);
  }

  @Override
  public final void unbind() {
    MessageLearnerCuratorViewHolder target = this.target;
    // Checking and nulling target first makes a repeated unbind throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyUserProfileImageText = null;
    target.profileImage = null;
    target.fullName = null;
    target.time = null;
    target.lastMessage = null;
    target.messageSender = null;
    target.onClickLayout = null;
    target.activityMessagesUnread = null;
  }
}

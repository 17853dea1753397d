/*
 * Connects a MessageViewHolder to the nine views of its message row: each field is filled from
 * source by id when the binding is built, and unbind clears the holder link and sets all nine
 * fields to null so the holder no longer references the layout.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; any later unbind throws IllegalStateException.
   */
  public MessageViewHolder target;

  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    // Lookups are independent, so their order does not matter; each fails if its id is absent or
    // the view is not the requested class, and the quoted name identifies the field.
    target.emptyUserProfileImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserProfileImageText'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.circleImageProfile, "field 'profileImage'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.activityMessagesUserName, "field 'fullName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.activityMessagesTime, "field 'time'", TextView.class);
    target.messageSender = Utils.findRequiredViewAsType(source, R.id.activityMessageSender, "field 'messageSender'", TextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.activityMessagesLatestMsg, "field 'lastMessage'", TextView.class);
    target.onClickLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'onClickLayout'", RelativeLayout.class);
    target.profileImageLayout = Utils.findRequiredViewAsType(source, R.id.circleProfileImageLayout, "field 'profileImageLayout'", RelativeLayout.class);
    target.activityMessagesUnread = Utils.findRequiredViewAsType(source, R.id.activityMessagesUnread, "field 'activityMessagesUnread'", ImageView.class);
  }

  @Override
  public final void unbind() {
    MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any second call.
    this.target = null;

    target.emptyUserProfileImageText = null;
    target.profileImage = null;
    target.fullName = null;
    target.time = null;
    target.messageSender = null;
    target.lastMessage = null;
    target.onClickLayout = null;
    target.profileImageLayout = null;
    target.activityMessagesUnread = null;
  }
}

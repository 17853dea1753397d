/*
 * Connects a MessageCuratorViewHolder to the nine views of its row layout: the constructor finds
 * each view by id in source and assigns it to the matching holder field, and unbind drops the
 * holder reference and nulls every one of those fields.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MessageCuratorViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  public MessageCuratorViewHolder target;

  public MessageCuratorViewHolder_ViewBinding(MessageCuratorViewHolder target, View source) {
    this.target = target;

    // Several ids differ from field names, e.g. emptyUserImageText fills emptyUserProfileImageText
    // and layout fills onClickLayout, so renaming either side means editing this mapping. A
    // missing view or one of another type makes the lookup fail, with the quoted field name in the
    // message.
    target.emptyUserProfileImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserProfileImageText'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.circleImageProfile, "field 'profileImage'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.activityMessagesUserName, "field 'fullName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.activityMessagesTime, "field 'time'", TextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.activityMessagesLatestMsg, "field 'lastMessage'", TextView.class);
    target.messageSender = Utils.findRequiredViewAsType(source, R.id.activityMessageSender, "field 'messageSender'", TextView.class);
    target.onClickLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'onClickLayout'", RelativeLayout.class);
    target.profileImageLayout = Utils.findRequiredViewAsType(source, R.id.circleProfileImageLayout, "field 'profileImageLayout'", RelativeLayout.class);
    target.activityMessagesUnread = Utils.findRequiredViewAsType(source, R.id.activityMessagesUnread, "field 'activityMessagesUnread'", ImageView.class);
  }

  @Override
  public final void unbind() {
    MessageCuratorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyUserProfileImageText = null;
    target.profileImage = null;
    target.fullName = null;
    target.time = null;
    target.lastMessage = null;
    target.messageSender = null;
    target.onClickLayout = null;
    target.profileImageLayout = null;
    target.activityMessagesUnread = null;
  }
}

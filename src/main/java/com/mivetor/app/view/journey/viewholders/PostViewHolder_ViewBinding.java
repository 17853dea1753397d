/*
 * Connects PostViewHolder's twelve view fields to views in the post card layout. The constructor
 * assigns each field from a lookup by id under source, and ButterKnife throws if a view is missing
 * or has the wrong class. These assignments must be in place before the holder's constructor
 * attaches listeners to them. unbind clears the back reference and then every field.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PostViewHolder_ViewBinding implements Unbinder {
  /**
   * Declared as the abstract PostViewHolder, so one binding serves every concrete post holder.
   */
  public PostViewHolder target;

  public PostViewHolder_ViewBinding(PostViewHolder target, View source) {
    this.target = target;

    // The field name passed with each lookup appears only in the exception message when that id is
    // missing.
    target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
    // The actionTitle field is bound to the journeyTeamText1 id, so the field and id names differ.
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.journeyTeamText1, "field 'actionTitle'", TextView.class);
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.journeyTeamMsgIcon, "field 'messageIcon'", ImageView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.journeyTeamMsgNumber, "field 'messageNumber'", TextView.class);
    target.heartIcon = Utils.findRequiredViewAsType(source, R.id.journeyTeamHeartIcon, "field 'heartIcon'", ImageView.class);
    target.heartNumber = Utils.findRequiredViewAsType(source, R.id.journeyTeamHeartNumber, "field 'heartNumber'", TextView.class);
    target.personalPhoto = Utils.findRequiredViewAsType(source, R.id.journeyTeamPersonalPhoto, "field 'personalPhoto'", ImageView.class);
    // nameAndLastName is bound to journeyTeamAuthor, and bindPost fills it from lastName.
    target.nameAndLastName = Utils.findRequiredViewAsType(source, R.id.journeyTeamAuthor, "field 'nameAndLastName'", TextView.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.journeyProfileLayout, "field 'profileLayout'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.journeyTeamDescription, "field 'description'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.journeyTeamDelete, "field 'delete'", ImageView.class);
    target.postDate = Utils.findRequiredViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PostViewHolder target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added there must be added
    // here too.
    target.emptyUserImageText = null;
    target.actionTitle = null;
    target.messageIcon = null;
    target.messageNumber = null;
    target.heartIcon = null;
    target.heartNumber = null;
    target.personalPhoto = null;
    target.nameAndLastName = null;
    target.profileLayout = null;
    target.description = null;
    target.delete = null;
    target.postDate = null;
  }
}

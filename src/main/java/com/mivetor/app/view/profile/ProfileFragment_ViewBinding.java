/*
 * Looks up the fourteen profile views by id from the inflated fragment layout and assigns them to
 * ProfileFragment's fields, and unbind sets all of them back to null. Each lookup is required and
 * typed, so a layout missing one of these ids, or holding a view of another class there, fails
 * when binding rather than on first use.
 */
package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  public com.mivetor.app.view.profile.ProfileFragment target;

  public ProfileFragment_ViewBinding(com.mivetor.app.view.profile.ProfileFragment target,
      View source) {
    // Holding the target lets unbind clear exactly the fields this binding set.
    this.target = target;

    // journeyCompletedProgramsText is bound from the id journeyProfileCompletedProgramsText; field
    // and id names differ here, as with several lines below.
    target.journeyCompletedProgramsText = Utils.findRequiredViewAsType(source, R.id.journeyProfileCompletedProgramsText, "field 'journeyCompletedProgramsText'", TextView.class);
    target.journeyProfileHoursText = Utils.findRequiredViewAsType(source, R.id.journeyProfileHoursText, "field 'journeyProfileHoursText'", TextView.class);
    target.journeyProfileSessionsText = Utils.findRequiredViewAsType(source, R.id.journeyProfileSessionsText, "field 'journeyProfileSessionsText'", TextView.class);
    target.journeyProfileActionsText = Utils.findRequiredViewAsType(source, R.id.journeyProfileActionsText, "field 'journeyProfileActionsText'", TextView.class);
    target.journeyProfileHoursNumber = Utils.findRequiredViewAsType(source, R.id.journeyProfileHoursNumber, "field 'journeyProfileHoursNumber'", TextView.class);
    target.journeyProfileSessionsNumber = Utils.findRequiredViewAsType(source, R.id.journeyProfileSessionsNumber, "field 'journeyProfileSessionsNumber'", TextView.class);
    target.journeyProfileActionsNumber = Utils.findRequiredViewAsType(source, R.id.journeyProfileActionsNumber, "field 'journeyProfileActionsNumber'", TextView.class);
    target.journeySendMessageButton = Utils.findRequiredViewAsType(source, R.id.journeyProfileSendMessage, "field 'journeySendMessageButton'", Button.class);
    target.personalPhoto = Utils.findRequiredViewAsType(source, R.id.circleImageProfile, "field 'personalPhoto'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.journeyProfileRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editProfile = Utils.findRequiredViewAsType(source, R.id.editProfile, "field 'editProfile'", Button.class);
    target.emptyUserText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserText'", TextView.class);
    target.completedTextLayout = Utils.findRequiredViewAsType(source, R.id.profileCompletedText, "field 'completedTextLayout'", RelativeLayout.class);
    target.btn_linkedin = Utils.findRequiredViewAsType(source, R.id.btn_linkedin, "field 'btn_linkedin'", ImageView.class);
  }

  @Override
  public final void unbind() {
    com.mivetor.app.view.profile.ProfileFragment target = this.target;
    // target is nulled before the fields, so calling unbind twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines all fourteen fields are null, so fragment code that reaches them before
    // the next bind gets a NullPointerException.
    target.journeyCompletedProgramsText = null;
    target.journeyProfileHoursText = null;
    target.journeyProfileSessionsText = null;
    target.journeyProfileActionsText = null;
    target.journeyProfileHoursNumber = null;
    target.journeyProfileSessionsNumber = null;
    target.journeyProfileActionsNumber = null;
    target.journeySendMessageButton = null;
    target.personalPhoto = null;
    target.recyclerView = null;
    target.editProfile = null;
    target.emptyUserText = null;
    target.completedTextLayout = null;
    target.btn_linkedin = null;
  }
}

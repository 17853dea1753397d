/*
 * Binds all thirteen views of a program card onto ProgramNameViewHolder by id, checking that each
 * exists and has the declared type; unbind nulls every one so the holder stops referencing the
 * row's view tree. Every lookup is required: a layout missing any id, or holding a view of another
 * type, fails in the constructor with the field name in the message. A field added to the holder
 * needs a lookup here and a matching null in unbind.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.views.other.HorizontalProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProgramNameViewHolder_ViewBinding implements Unbinder {
  public ProgramNameViewHolder target;

  public ProgramNameViewHolder_ViewBinding(ProgramNameViewHolder target, View source) {
    this.target = target;

    // The string argument only supplies the error text when the lookup fails.
    target.programImage = Utils.findRequiredViewAsType(source, R.id.programImage, "field 'programImage'", RoundedImageView.class);
    target.dueDateIcon = Utils.findRequiredViewAsType(source, R.id.dueDateIcon, "field 'dueDateIcon'", RoundedImageView.class);
    target.programName = Utils.findRequiredViewAsType(source, R.id.programName, "field 'programName'", TextView.class);
    target.programCurrentGroupInfo = Utils.findRequiredViewAsType(source, R.id.programCurrentGroupInfo, "field 'programCurrentGroupInfo'", TextView.class);
    target.programGroupCountInfo = Utils.findRequiredViewAsType(source, R.id.programGroupCountInfo, "field 'programGroupCountInfo'", TextView.class);
    // The view must be a HorizontalProgressView or a subclass of it for the type check to pass.
    target.engagement = Utils.findRequiredViewAsType(source, R.id.engagement, "field 'engagement'", HorizontalProgressView.class);
    target.activityIdentifierParent = Utils.findRequiredViewAsType(source, R.id.activityIdentifierParent, "field 'activityIdentifierParent'", LinearLayout.class);
    target.completionText = Utils.findRequiredViewAsType(source, R.id.completionText, "field 'completionText'", TextView.class);
    target.favouriteProgram = Utils.findRequiredViewAsType(source, R.id.favouriteProgram, "field 'favouriteProgram'", ImageView.class);
    target.moreIconParent = Utils.findRequiredViewAsType(source, R.id.moreIconParent, "field 'moreIconParent'", RelativeLayout.class);
    target.shareParent = Utils.findRequiredViewAsType(source, R.id.shareParent, "field 'shareParent'", RelativeLayout.class);
    target.subscriptionLibrary = Utils.findRequiredViewAsType(source, R.id.subscriptionLibrary, "field 'subscriptionLibrary'", ImageView.class);
    // This is the AndroidX LinearLayoutCompat, not the framework LinearLayout used for
    // activityIdentifierParent.
    target.programGroupInfo = Utils.findRequiredViewAsType(source, R.id.programGroupInfo, "field 'programGroupInfo'", LinearLayoutCompat.class);
  }

  @Override
  public final void unbind() {
    ProgramNameViewHolder target = this.target;
    // target is read and nulled before the fields are cleared, so a repeated unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programImage = null;
    target.dueDateIcon = null;
    target.programName = null;
    target.programCurrentGroupInfo = null;
    target.programGroupCountInfo = null;
    target.engagement = null;
    target.activityIdentifierParent = null;
    target.completionText = null;
    target.favouriteProgram = null;
    target.moreIconParent = null;
    target.shareParent = null;
    target.subscriptionLibrary = null;
    target.programGroupInfo = null;
  }
}

/*
 * Looks up the seven views of a profile list row by id and stores them on a CourseViewHolder, and
 * unbind clears those references again. Each lookup is required and typed, so a missing id or a
 * view of the wrong class fails at bind time rather than on first use.
 */
package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProfileAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  public com.mivetor.app.view.profile.ProfileAdapter.CourseViewHolder target;

  public ProfileAdapter$CourseViewHolder_ViewBinding(
      com.mivetor.app.view.profile.ProfileAdapter.CourseViewHolder target, View source) {
    // The target is kept so unbind can later null the same holder's fields.
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.journeyProfileButton, "field 'button'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.journeyCompletedActionTitle, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.journeyCompletedActionAuthor, "field 'author'", TextView.class);
    target.numberOfSessions = Utils.findRequiredViewAsType(source, R.id.journeyCompletedActionSessions, "field 'numberOfSessions'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.journeyProfilePhoto, "field 'image'", ImageView.class);
    target.programInvisibleLayout = Utils.findRequiredViewAsType(source, R.id.programInvisibleLayout, "field 'programInvisibleLayout'", RelativeLayout.class);
    target.programInvisibleText = Utils.findRequiredViewAsType(source, R.id.programInvisibleText, "field 'programInvisibleText'", TextView.class);
  }

  @Override
  public final void unbind() {
    com.mivetor.app.view.profile.ProfileAdapter.CourseViewHolder target = this.target;
    // Target is read and nulled before the fields are cleared, so a second unbind sees null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.title = null;
    target.author = null;
    target.numberOfSessions = null;
    target.image = null;
    target.programInvisibleLayout = null;
    target.programInvisibleText = null;
  }
}

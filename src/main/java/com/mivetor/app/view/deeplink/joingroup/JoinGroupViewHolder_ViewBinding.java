/*
 * Points JoinGroupViewHolder's three view fields at views found by id in the row, and clears them
 * again on unbind.
 */
package com.mivetor.app.view.deeplink.joingroup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class JoinGroupViewHolder_ViewBinding implements Unbinder {
  public JoinGroupViewHolder target;

  public JoinGroupViewHolder_ViewBinding(JoinGroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // row layout must contain all three views.
    target.courseImage = Utils.findRequiredViewAsType(source, R.id.courseImage, "field 'courseImage'", RoundedImageView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.startProgram = Utils.findRequiredViewAsType(source, R.id.startProgram, "field 'startProgram'", TextView.class);
  }

  @Override
  public final void unbind() {
    JoinGroupViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseImage = null;
    target.courseName = null;
    target.startProgram = null;
  }
}

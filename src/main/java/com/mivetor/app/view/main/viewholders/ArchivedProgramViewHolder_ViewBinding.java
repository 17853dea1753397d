/*
 * Fills the three view fields of ArchivedProgramViewHolder by id lookups on the given root view,
 * and clears them again on unbind. Each lookup is a required one, so a layout that lacks an id or
 * holds another view type fails when the binding is built.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.SquareImageView;

public class ArchivedProgramViewHolder_ViewBinding implements Unbinder {
  public ArchivedProgramViewHolder target;

  public ArchivedProgramViewHolder_ViewBinding(ArchivedProgramViewHolder target, View source) {
    this.target = target;

    target.programImage = Utils.findRequiredViewAsType(source, R.id.programImage, "field 'programImage'", SquareImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.sessionDrawerButton, "field 'button'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.sessionDrawerCourseTitle, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    ArchivedProgramViewHolder target = this.target;
    // The target reference is nulled before the fields, so calling unbind a second time hits this
    // check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programImage = null;
    target.button = null;
    target.title = null;
  }
}

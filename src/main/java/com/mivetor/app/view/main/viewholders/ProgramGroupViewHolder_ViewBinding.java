/*
 * Extends the base group binding. The parent constructor binds the inherited views first, then
 * this one binds the image and more icon as required and the overlay as optional. unbind clears
 * this class's fields before passing on to the parent.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProgramGroupViewHolder_ViewBinding extends BaseGroupViewHolder_ViewBinding {
  public ProgramGroupViewHolder target;

  public ProgramGroupViewHolder_ViewBinding(ProgramGroupViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.groupImage = Utils.findRequiredViewAsType(source, R.id.groupImage, "field 'groupImage'", RoundedImageView.class);
    target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon, "field 'moreIcon'", ImageView.class);
    // Plain findViewById returns null when a layout has no overlay, which matches the @Nullable
    // field, whereas the required lookups throw.
    target.overlay = source.findViewById(R.id.overlay);
  }

  @Override
  public void unbind() {
    ProgramGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupImage = null;
    target.moreIcon = null;
    target.overlay = null;

    super.unbind();
  }
}

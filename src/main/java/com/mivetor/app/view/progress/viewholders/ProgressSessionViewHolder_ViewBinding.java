/*
 * Finds the four views that ProgressSessionViewHolder marks with @BindView and stores them in its
 * fields, then sets them back to null on unbind. The row layout must contain all four ids with
 * matching view types, or construction fails.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProgressSessionViewHolder_ViewBinding implements Unbinder {
  public ProgressSessionViewHolder target;

  public ProgressSessionViewHolder_ViewBinding(ProgressSessionViewHolder target, View source) {
    this.target = target;

    target.sessionImage = Utils.findRequiredViewAsType(source, R.id.sessionImage, "field 'sessionImage'", RoundedImageView.class);
    target.sessionName = Utils.findRequiredViewAsType(source, R.id.sessionName, "field 'sessionName'", TextView.class);
    target.sessionActionsStats = Utils.findRequiredViewAsType(source, R.id.sessionActionsStats, "field 'sessionActionsStats'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ProgressSessionViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionImage = null;
    target.sessionName = null;
    target.sessionActionsStats = null;
    target.parentLayout = null;
  }
}

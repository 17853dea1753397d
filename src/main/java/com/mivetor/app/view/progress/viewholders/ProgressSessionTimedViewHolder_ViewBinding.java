/*
 * Binds the session image, name and parent layout of a ProgressSessionTimedViewHolder by id from
 * the row's view, then clears them when unbind is called. Unbind works only once, because it drops
 * its own target before clearing the fields.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProgressSessionTimedViewHolder_ViewBinding implements Unbinder {
  public ProgressSessionTimedViewHolder target;

  public ProgressSessionTimedViewHolder_ViewBinding(ProgressSessionTimedViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is missing from source or the view found is not
    // the expected type.
    target.sessionImage = Utils.findRequiredViewAsType(source, R.id.sessionImage, "field 'sessionImage'", RoundedImageView.class);
    target.sessionName = Utils.findRequiredViewAsType(source, R.id.sessionName, "field 'sessionName'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ProgressSessionTimedViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionImage = null;
    target.sessionName = null;
    target.parentLayout = null;
  }
}

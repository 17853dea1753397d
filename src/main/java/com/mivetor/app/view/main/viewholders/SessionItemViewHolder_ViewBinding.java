/*
 * Attaches the five views of a SessionItemViewHolder from its row view to the holder's fields and
 * nulls them on unbind. Each lookup is required and throws an error naming the field if the id is
 * missing or the view has another type.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SessionItemViewHolder_ViewBinding implements Unbinder {
  public SessionItemViewHolder target;

  public SessionItemViewHolder_ViewBinding(SessionItemViewHolder target, View source) {
    this.target = target;

    target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.sessionTitle, "field 'sessionTitle'", TextView.class);
    target.sessionImage = Utils.findRequiredViewAsType(source, R.id.sessionImage, "field 'sessionImage'", CircleImageView.class);
    target.sessionImageCover = Utils.findRequiredViewAsType(source, R.id.sessionImageCover, "field 'sessionImageCover'", ImageView.class);
    target.sessionImageLocked = Utils.findRequiredViewAsType(source, R.id.sessionImageLocked, "field 'sessionImageLocked'", ImageView.class);
    target.sessionActionCount = Utils.findRequiredViewAsType(source, R.id.sessionActionCount, "field 'sessionActionCount'", TextView.class);
  }

  @Override
  public final void unbind() {
    SessionItemViewHolder target = this.target;
    // Because target is nulled here, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionTitle = null;
    target.sessionImage = null;
    target.sessionImageCover = null;
    target.sessionImageLocked = null;
    target.sessionActionCount = null;
  }
}

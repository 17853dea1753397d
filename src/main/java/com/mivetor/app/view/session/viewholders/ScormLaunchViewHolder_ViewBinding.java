/*
 * Binds the title TextView of a ScormLaunchViewHolder and releases it on unbind.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ScormLaunchViewHolder_ViewBinding implements Unbinder {
  public ScormLaunchViewHolder target;

  public ScormLaunchViewHolder_ViewBinding(ScormLaunchViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.initialSessionItemTitle is missing from the row or is not a TextView.
    target.initialSessionItemTitle = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field 'initialSessionItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ScormLaunchViewHolder target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initialSessionItemTitle = null;
  }
}

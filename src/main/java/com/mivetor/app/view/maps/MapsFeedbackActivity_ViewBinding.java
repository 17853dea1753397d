/*
 * Binds the three views of MapsFeedbackActivity from the inflated layout and releases them again.
 * The constructor assigns each field directly on the activity; after unbind those fields are null.
 */
package com.mivetor.app.view.maps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class MapsFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MapsFeedbackActivity target;

  public MapsFeedbackActivity_ViewBinding(MapsFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.feedbackRV = Utils.findRequiredViewAsType(source, R.id.feedbackRV, "field 'feedbackRV'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    MapsFeedbackActivity target = this.target;
    // A second unbind finds target already null and throws, so the views are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.toolbarTitle = null;
    target.feedbackRV = null;

    super.unbind();
  }
}

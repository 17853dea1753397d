/*
 * Attaches ShareLikesActivity's four view fields to views found by id, after the base activity
 * binding has attached its own. On unbind it sets this class's fields to null before releasing the
 * base binding.
 */
package com.mivetor.app.view.sharelikes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ShareLikesActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ShareLikesActivity target;

  public ShareLikesActivity_ViewBinding(ShareLikesActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the activity
    // layout must contain all four views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.toolbarShareTitle = Utils.findRequiredViewAsType(source, R.id.toolbarShareTitle, "field 'toolbarShareTitle'", TextView.class);
    target.viewShare = Utils.findRequiredViewAsType(source, R.id.viewShare, "field 'viewShare'", TextView.class);
  }

  @Override
  public final void unbind() {
    ShareLikesActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.close = null;
    target.toolbarShareTitle = null;
    target.viewShare = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}

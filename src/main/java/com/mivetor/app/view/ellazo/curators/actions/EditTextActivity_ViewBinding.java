/*
 * Wires EditTextActivity's six view fields to views found by id under the given root, and clears
 * them again in unbind. Utils.findRequiredViewAsType fails at construction when a view is missing
 * or has the wrong type.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EditTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  public EditTextActivity target;

  public EditTextActivity_ViewBinding(EditTextActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public final void unbind() {
    EditTextActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.save = null;
    target.close = null;
    target.title = null;
    target.divider = null;
    target.fab = null;

    // The base-class bindings are cleared after this class's own fields.
    super.unbind();
  }
}

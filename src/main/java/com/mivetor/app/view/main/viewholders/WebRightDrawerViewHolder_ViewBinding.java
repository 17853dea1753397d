/*
 * Attaches the holder's WebView from its row view and nulls it on unbind, throwing an error naming
 * the field if the view is missing or of another type.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class WebRightDrawerViewHolder_ViewBinding implements Unbinder {
  public WebRightDrawerViewHolder target;

  public WebRightDrawerViewHolder_ViewBinding(WebRightDrawerViewHolder target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public final void unbind() {
    WebRightDrawerViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}

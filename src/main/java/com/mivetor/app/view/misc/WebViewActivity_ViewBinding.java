/*
 * Binds WebViewActivity's close button, WebView and loading spinner by id, and sets them to null
 * again on unbind. Each lookup throws if its view is missing or has another type. A second unbind
 * throws because target is already cleared.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.linkWebView, "field 'webView'", WebView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later call is refused.
    this.target = null;

    target.close = null;
    target.webView = null;
    target.loadingProgress = null;

    super.unbind();
  }
}

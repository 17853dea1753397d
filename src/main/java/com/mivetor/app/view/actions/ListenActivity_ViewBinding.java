/*
 * Binds ListenActivity's web view, close button and title from the source view after the base
 * binding has bound its own fields; unbind nulls them once, throwing on a second call, then lets
 * the base binding release its part.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ListenActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  public ListenActivity target;

  public ListenActivity_ViewBinding(ListenActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of another class, for any of these ids throws at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    ListenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.close = null;
    target.listenTitle = null;

    super.unbind();
  }
}

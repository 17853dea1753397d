/*
 * Binding for the fragment's web view and loading container: the constructor looks both up as
 * required views in the inflated layout, and unbind nulls them once, throwing
 * IllegalStateException on a repeated call.
 */
package com.mivetor.app.view.landingPages;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class LandingPageFragment_ViewBinding implements Unbinder {
  public LandingPageFragment fragment;

  @UiThread
  public LandingPageFragment_ViewBinding(LandingPageFragment fragment, View source) {
    this.fragment = fragment;

    fragment.webView = Utils.findRequiredViewAsType(source, R.id.linkWebView, "field 'webView'", WebView.class);
    fragment.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    LandingPageFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so the null check above catches
    // any second unbind.
    this.fragment = null;

    fragment.webView = null;
    fragment.loadingProgress = null;
  }
}

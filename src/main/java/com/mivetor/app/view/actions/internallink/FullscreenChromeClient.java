/*
 * Lets web content such as video go fullscreen in InternalLinkActivity by laying the custom view
 * over the window's decor view. onShowCustomView first saves the current system UI flags, the
 * requested orientation and the callback, then adds the view. onHideCustomView removes the view,
 * restores the saved values and then tells the WebView the view is hidden. The two calls must
 * alternate, because hiding depends on the callback that showing stores.
 */
package com.mivetor.app.view.actions.internallink;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public final class FullscreenChromeClient extends WebChromeClient {
    public final InternalLinkActivity activity;
    /**
     * Non-null only while a fullscreen view is on screen.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int originalOrientation;
    public int originalUiVisibility;

    public FullscreenChromeClient(InternalLinkActivity internalLinkActivity) {
        this.activity = internalLinkActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        super.onHideCustomView();
        InternalLinkActivity internalLinkActivity = this.activity;
        ((FrameLayout) internalLinkActivity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        internalLinkActivity.getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
        internalLinkActivity.setRequestedOrientation(this.originalOrientation);
        // Needs an earlier onShowCustomView, which is the only place this callback is set.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        // If a show request arrives while a view is already shown, the current view is hidden and
        // the new one is not shown.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = view;
        InternalLinkActivity internalLinkActivity = this.activity;
        this.originalUiVisibility = internalLinkActivity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = internalLinkActivity.getRequestedOrientation();
        this.customViewCallback = customViewCallback;
        ((FrameLayout) internalLinkActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        // immersive fullscreen: hide navigation and status bars
        internalLinkActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}

/*
 * WebView client for WebViewActivity that decides where each link opens and hides the loading
 * spinner. While online, a link goes to an intent fallback URL, to an activity in this app, to the
 * WebView itself or back, in that order of checks. Page finish and load errors hide the spinner
 * after 1500 ms through LoadingHideRunnable, and when offline it is hidden at once.
 */
package com.mivetor.app.view.misc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.NetworkUtils;

import java.net.URISyntaxException;

public final class WebClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view,
                                            String url) {
        WebViewActivity activity = this.activity;
        // When offline, no routing is tried and only the spinner is hidden.
        if (NetworkUtils.isNetworkAvailable(view.getContext())) {
            Uri uri = Uri.parse(url);
            // For an intent: link, flag 1 is Intent.URI_INTENT_SCHEME; the WebView loads the
            // link's browser_fallback_url extra, and a malformed link is only logged.
            if ("intent".equals(uri.getScheme())) {
                try {
                    view.loadUrl(Intent.parseUri(url, 1).getStringExtra("browser_fallback_url"));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                // The intent is limited to this app's own package, so only this app's activities
                // can match the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setPackage(activity.getPackageName());
                // When an activity here handles the link, it is opened and this screen finishes.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    Intent intent1 = new Intent("android.intent.action.VIEW");
                    intent1.setPackage(activity.getPackageName());
                    intent1.setData(uri);
                    activity.startActivityWithAnimation(intent1);
                    activity.finish();
                } else if (URLUtil.isNetworkUrl(url)) {
                    view.loadUrl(url);
                } else {
                    // Any other scheme that nothing here can handle makes the activity navigate
                    // back.
                    activity.navigateBack();
                }
            }
            // True tells the WebView that the link was handled here, so it does not load the URL
            // itself.
            return true;
        } else {
            activity.loadingProgress.setVisibility(View.GONE);
        }
        // Offline, returning false lets the WebView load the original URL itself.
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The new Handler is bound to the calling thread's looper, and the spinner stays up 1500
        // ms after the page finishes.
        new Handler().postDelayed(new LoadingHideRunnable(this, 0), 1500L);
    }

    @Override
    public final void onPageStarted(WebView view,
                              String url,
                              Bitmap favicon) {
        // When offline, the spinner is hidden right away rather than waiting for a finish
        // callback; the page load still goes ahead through super.
        if (!NetworkUtils.isNetworkAvailable(view.getContext())) {
            this.activity.loadingProgress.setVisibility(View.GONE);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Loading stops at the first main-frame error, and the spinner is hidden after the same
        // 1500 ms delay.
        if (request.isForMainFrame()) {
            this.activity.webView.stopLoading();
        }
        super.onReceivedError(webView, request, error);
        // This runs for every error, including subresource errors that do not stop the load.
        new Handler().postDelayed(new LoadingHideRunnable(this, 1), 1500L);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // the default handling cancels the load on certificate errors
        super.onReceivedSslError(view, handler, error);
    }
}

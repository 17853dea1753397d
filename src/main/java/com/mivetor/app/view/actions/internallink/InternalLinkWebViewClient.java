/*
 * Manages page loading in InternalLinkActivity's WebView and hides the activity's loading overlay.
 * The overlay is hidden at once when there is no network. It is hidden 1.5 seconds after a page
 * finishes or a load fails, through a posted HideProgressRunnable. While online, link clicks are
 * loaded in the same WebView, and intent links are replaced by their browser fallback URL. Loads
 * that hit an SSL error are cancelled.
 */
package com.mivetor.app.view.actions.internallink;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

import app.util.NetworkUtils;

public final class InternalLinkWebViewClient extends WebViewClient {
    public final InternalLinkActivity activity;

    public InternalLinkWebViewClient(InternalLinkActivity internalLinkActivity) {
        this.activity = internalLinkActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // The 1500 ms delay keeps the overlay up a little longer after the page reports it has
        // finished; new Handler() uses the calling thread's looper.
        new Handler().postDelayed(new HideProgressRunnable(this, 0), 1500L);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (!NetworkUtils.isConnected(webView.getContext())) {
            this.activity.loadingProgress.setVisibility(View.GONE);
        }
        super.onPageStarted(webView, str, bitmap);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Stops the rest of the load as soon as an error is reported.
        this.activity.webView.stopLoading();
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        new Handler().postDelayed(new HideProgressRunnable(this, 1), 1500L);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        // Cancelling means the load does not continue past the certificate error.
        sslErrorHandler.cancel();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (NetworkUtils.isConnected(webView.getContext())) {
            if ("intent".equals(Uri.parse(str).getScheme())) {
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME; the WebView loads the intent's
                    // browser_fallback_url extra instead of the intent link. If parsing fails, the
                    // click is still consumed and nothing loads.
                    webView.loadUrl(Intent.parseUri(str, 1).getStringExtra("browser_fallback_url"));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                webView.loadUrl(str);
            }
            // Returning true means the click was handled here, so the WebView does not load it a
            // second time.
            return true;
        } else {
            this.activity.loadingProgress.setVisibility(View.GONE);
        }
        // Returns false only when offline, so the WebView itself handles the original
        // navigation.
        return false;
    }
}

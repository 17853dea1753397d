/*
 * Handles page events for the fragment it was built with, using that fragment's loading indicator,
 * web view and handler as shared state. Hiding the indicator after a finished or failed load is
 * delayed through the fragment's handler, so onDestroyView can cancel it.
 */
package com.mivetor.app.view.landingPages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.NetworkUtils;

/**
 * Controls the landing page web view: hides the loading indicator and opens links that this app can handle.
 */


public final class LandingWebViewClient extends WebViewClient {

    public final LandingPageFragment fragment;

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Without a network the indicator is hidden immediately instead of waiting for the delayed
        // hide.
        if (!NetworkUtils.isNetworkAvailable(view.getContext())) {
            fragment.loadingProgress.setVisibility(View.GONE);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The indicator is hidden by HideProgressTask 1500 ms after the page finishes.
        fragment.handler.postDelayed(new HideProgressTask(this, 0), 1500);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only a main-frame error stops the load; a failing subresource leaves the page loading,
        // but both cases schedule the delayed hide.
        if (request.isForMainFrame()) {
            fragment.webView.stopLoading();
        }
        super.onReceivedError(view, request, error);
        fragment.handler.postDelayed(new HideProgressTask(this, 1), 1500);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri;
        if (NetworkUtils.isNetworkAvailable(view.getContext())) {
            String str = url;
            uri = Uri.parse(str);

            // Checks whether an activity of this app can open the url
            Context context = view.getContext();
            Intent probeIntent = new Intent(Intent.ACTION_VIEW);
            probeIntent.setData(Uri.parse(url));
            probeIntent.setPackage(context.getPackageName());

            // With a network, if an activity of this app resolves the URL, that activity is
            // started and the host activity finishes. Otherwise an http or https URL is loaded in
            // this view and true is returned, and any other URL also finishes the host activity.
            // For example, an https URL that no activity here handles returns true without
            // finishing.
            if (probeIntent.resolveActivity(context.getPackageManager()) != null) {
                Intent externalIntent = new Intent(Intent.ACTION_VIEW);
                externalIntent.setPackage(view.getContext().getPackageName());
                externalIntent.setData(uri);
                fragment.startActivity(externalIntent);
            } else if (URLUtil.isNetworkUrl(url)) {
                view.loadUrl(url);
                return true;
            }
            fragment.requireActivity().finish();
        } else {
            fragment.loadingProgress.setVisibility(View.GONE);
        }
        return false;
    }

    public LandingWebViewClient(LandingPageFragment landingPageFragment) {
        super();
        this.fragment = landingPageFragment;
    }

}

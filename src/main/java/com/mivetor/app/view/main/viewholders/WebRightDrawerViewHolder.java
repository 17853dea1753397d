/*
 * Shows a web page in the right drawer, loaded with the access token stored in preferences. The
 * constructor turns on JavaScript and installs a client that keeps the WebView hidden until the
 * page finishes and hides and destroys it when the main page fails. bind hides the view first,
 * then loads only when a token is stored.
 */
package com.mivetor.app.view.main.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.BaseViewHolder;

public class WebRightDrawerViewHolder extends BaseViewHolder {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public final void bind(Object newsFeedItem) {
        // Hidden first, so an earlier page stays out of view until onPageFinished shows the new
        // one.
        webView.setVisibility(View.GONE);

        // With no stored token nothing loads and the view stays hidden.
        if (!TextUtils.isEmpty(new PreferencesStore(context).preferences.getString("accessTokenValue", ""))) {
            String data =
                "https://api.service.example/weblinks/editor_console?accessToken="
                    + new PreferencesStore(context)
                        .preferences.getString("accessTokenValue", "");
            webView.loadUrl(data);
        }
    }

    public WebRightDrawerViewHolder(View rightListItem) {
        super(rightListItem);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest rawUrl) {
               return true;
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onReceivedError(
                WebView view,
                WebResourceRequest request,
                WebResourceError error
            ) {
                // Errors from images, scripts and other subresources are ignored; only a main page
                // failure hides and destroys the view.
                if (!request.isForMainFrame()) {
                    return;
                }
                webView.setVisibility(View.GONE);
                webView.destroy();
            }
        });
    }
}

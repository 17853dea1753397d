/*
 * Shows the page at the intent's "url" extra in a full-screen WebView with a close button.
 * onCreate sets up the WebView for mobile pages: JavaScript and DOM storage on, no cache, wide
 * viewport with overview fit, pinch zoom without on-screen buttons, and media allowed to play
 * without a tap. It attaches a WebClient bound to the activity, shows the loading spinner, and
 * starts the load. onDestroy stops any load still in progress.
 */
package com.mivetor.app.view.misc;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.linkWebView)
    WebView webView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.loadingProgress)
    RelativeLayout loadingProgress;


    @Override
    public final int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are bound before this point, since they are used straight after
        // super.onCreate.
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // LOAD_NO_CACHE fetches the page from the network each time instead of using cached
        // copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebChromeClient is set so the page's JavaScript dialogs and media features have
        // a client to use.
        webView.setWebChromeClient(new WebChromeClient());
        // Keeps a secure page from loading plain http resources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebClient(this));
        close.setOnClickListener(new ClickDispatcher(24, this));
        // The spinner is shown before the load starts.
        loadingProgress.setVisibility(View.VISIBLE);
        String webUrl = getIntent().getStringExtra("url");
        webView.loadUrl(webUrl);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        webView.stopLoading();

    }
}

package com.mivetor.app.view.help;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch2.HelpActionRunnable;

/** Closes the help center's progress dialog once a page has finished loading. */
public final class HelpCenterWebViewClient extends WebViewClient {
    public final HelpCenterActivity activity;

    public HelpCenterWebViewClient(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.post(new HelpActionRunnable(this, 0));
    }
}

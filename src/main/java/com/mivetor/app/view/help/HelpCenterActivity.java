package com.mivetor.app.view.help;

import android.os.Bundle;
import android.webkit.WebView;

import com.mivetor.app.view.base.BaseActivity;

/**
 * The help center, shown in a web view. The address is the setting mivetor.help.url (default: the
 * help center's public address); a progress dialog shows until the first page has loaded.
 */
public class HelpCenterActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public WebView webView;

    @Override
    public int getLayoutResId() {
        // The web view is the whole screen and is built in code.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new HelpCenterWebViewClient(this));
        setContentView(webView);
        showProgressDialog();
        webView.loadUrl(System.getProperty("mivetor.help.url", "https://help.learnapp.example/hc/en-us"));
    }
}

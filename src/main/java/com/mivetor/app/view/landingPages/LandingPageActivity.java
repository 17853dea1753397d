package com.mivetor.app.view.landingPages;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

import java.net.MalformedURLException;
import java.net.URL;

import app.landing.LandingPagePresenter;

/**
 * Shows a landing page url inside a web view, with the host of the url as title.
 */
public class LandingPageActivity extends BaseActivity
{
    @BindView(R.id.linkTitle)
    TextView title;

    @BindView(R.id.close)
    ImageView close;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_landing_page;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");

        // Gets the host from the url, no title if the url is malformed
        String host = null;
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
        }
        title.setText(host);

        // Show web fragment
        LandingPageFragment landingPageFragment = (LandingPageFragment) getSupportFragmentManager().findFragmentById(R.id.landingPageFragment);
        LandingPagePresenter presenter = landingPageFragment.presenter;
        presenter.disposables.clear();
        presenter.view.showLandingTitle(url);
        close.setOnClickListener(new ClickDispatcher(9, this));

    }
}

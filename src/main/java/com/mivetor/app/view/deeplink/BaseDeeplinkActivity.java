package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.os.Bundle;

import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.initial.LoginActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;

import org.parceler.Parcels;

import io.branch.referral.Branch;

/**
 * A screen that opens for a link: the subclass parses the link into deep-link data, which then
 * goes to the main screen (signed in) or to login (signed out). It shows nothing of its own.
 */
public abstract class BaseDeeplinkActivity extends BaseActivity {
    public DeeplinkLinkHandler linkHandler;
    // The store a link's pending values are saved in (parseDeeplink runs after it is set).
    public PreferencesStore preferencesStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        preferencesStore = component.preferencesStore();
        linkHandler = new DeeplinkLinkHandler(preferencesStore, component.sessionManager());
        super.onCreate(savedInstanceState);
        // The link session answers with the link's data, which DeeplinkBranchCallback (mode 0) parses and hands on.
        Branch.sessionBuilder(this).withCallback(new DeeplinkBranchCallback(this, 0)).withData(getIntent().getData()).init();
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    public abstract DeeplinkData parseDeeplink(Intent intent);

    public void openMainScreen(DeeplinkData deeplinkData) {
        openWith(new Intent(this, MainActivity.class), deeplinkData);
    }

    public void openLoginScreen(DeeplinkData deeplinkData) {
        openWith(new Intent(this, LoginActivity.class), deeplinkData);
    }

    public void openWith(Intent intent, DeeplinkData deeplinkData) {
        intent.putExtra("deeplink", Parcels.wrap(deeplinkData));
        startActivity(intent);
        finish();
    }
}

package com.mivetor.app.view.initial;

import android.content.Intent;
import android.os.Bundle;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.base.BaseActivity;

import app.di.AppComponent;
import app.login2.LoginStatusView;
import app.login2.UpdatePollingPresenter;
import app.view.dialog.ThemedDialog.DialogStyle;

import org.json.JSONObject;

import com.mivetor.app.view.deeplink.DeeplinkBranchCallback;

import io.branch.referral.Branch;

/**
 * The launcher. Its presenter checks the app version first; then a signed-in user (a stored token
 * that has not expired) goes to the home screen and anyone else to login. Link data that arrives
 * with the launch is handed on to the next screen.
 */
public class SplashScreen extends BaseActivity implements LoginStatusView {
    public static final int DEFAULT_VALUE = 0;

    public UpdatePollingPresenter presenter;
    // Link data the launch carried, passed on to the screen that opens next.
    public JSONObject linkData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        presenter = component.updatePollingPresenter();
        super.onCreate(savedInstanceState);
        presenter.view = this;
        // The link session answers with the launch's link data (DeeplinkBranchCallback, mode 1: handleLinkData).
        Branch.sessionBuilder(this).withCallback(new DeeplinkBranchCallback(this, 1)).withData(getIntent().getData()).init();
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        presenter.disposables.clear();
        super.onDestroy();
    }

    // The splash shows the theme's window background only.
    @Override
    public int getLayoutResId() {
        return 0;
    }

    /**
     * Link data from the deep-link callback: kept when it came without error, then the start goes
     * on (1 starts the presenter once the screen is up).
     */
    public static void handleLinkData(SplashScreen splashScreen, JSONObject json, Object error) {
        if (error == null && json != null) {
            splashScreen.linkData = json;
        }
        splashScreen.mainHandler.post(new SplashScreenRunnable(splashScreen, 1));
    }

    // Continues from the splash to home or login.
    public static void proceed(SplashScreen splashScreen) {
        if (!splashScreen.isFinishing()) {
            splashScreen.presenter.startPolling();
        }
    }

    // The server requires a newer app version: the start stops here.
    @Override
    public void onPollingTimeout() {
        showDialogWithAction(getString(R.string.splash_update_required_title),
                getString(R.string.splash_update_required_message),
                new SplashScreenRunnable(this, 2), DialogStyle.REGULAR_DIALOG);
    }

    // A newer version exists but is optional: the start goes on once the user closes the notice.
    @Override
    public void onRetry() {
        showDialogWithAction(getString(R.string.splash_update_available_title),
                getString(R.string.splash_update_available_message),
                new SplashScreenRunnable(this, 0), DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public void showHome() {
        openNext(new Intent(this, DrawerActivity.class));
    }

    @Override
    public void showLogin() {
        openNext(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showMessage(String message) {
        showErrorDialog(message);
    }

    public void openNext(Intent intent) {
        if (linkData != null) {
            intent.putExtra("link_data", linkData.toString());
        }
        startActivity(intent);
        finishWithSlideOut();
    }
}

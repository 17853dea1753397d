/*
 * The presenter is built from the application's component before super.onCreate. It is attached to
 * this screen after that call and destroyed in onDestroy. The button's action hands the trimmed id
 * to the presenter. The presenter answers through the view methods: it asks whether a browser can
 * show web links, asks for a URL to be opened, or reports an error. The internal and system
 * browser requests both end in the same external view intent.
 */
package com.mivetor.app.view.initial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.dispatch2.ActionRunnable;
import app.login2.SsoLoginPresenter;

/**
 * Company sign-in: the user enters the company's sign-in id, and the page the server returns for
 * it opens in a browser; the sign-in comes back to the app as a link.
 */
public class LoginWithBusinessIdActivity extends BaseActivity implements SsoLoginPresenter.SsoLoginView {
    public SsoLoginPresenter presenter;
    public EditText businessId;
    public TextView businessIdButton;

    /**
     * The id is trimmed first, so an id of only spaces counts as empty. An empty id sends nothing
     * and leaves the keyboard open.
     */
    public static void submitBusinessId(LoginWithBusinessIdActivity activity) {
        String ssoId = activity.businessId.getText().toString().trim();
        if (!ssoId.isEmpty()) {
            activity.hideKeyboard2();
            activity.presenter.loginWithSso(ssoId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        presenter = new SsoLoginPresenter(component.accountService(), component.analyticsTracker(),
                component.appModule.provideCompositeDisposable());
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        // 5 submits the entered id.
        businessIdButton.setOnClickListener(view -> new ActionRunnable(5, this).run());
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_with_business_id;
    }

    @Override
    public void openExternalBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public boolean canUseSystemBrowser() {
        // Asks the package manager whether any activity handles a plain https view intent. Null
        // means none does, so the answer is false.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://")).resolveActivity(getPackageManager()) != null;
    }

    @Override
    public void onError(Throwable err) {
        // A throwable without a message gets the generic error text, filled in with the support
        // string.
        showErrorDialog(err.getMessage() != null ? err.getMessage()
                : getString(R.string.error_message_generic, getString(R.string.support)));
    }

    @Override
    public void openInternalBrowser(String url) {
        // Both browser kinds open the same way, through an ACTION_VIEW intent on the parsed URL.
        openExternalBrowser(url);
    }

    @Override
    public void openSystemBrowser(String url) {
        openExternalBrowser(url);
    }
}

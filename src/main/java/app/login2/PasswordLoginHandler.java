/*
 * Carries the three callbacks of PasswordLoginPresenter, chosen by actionType. Action 0 dismisses
 * progress and shows the login error, 1 completes a successful login, and any other value shows an
 * ApiException message in a dialog. The success path stores the session, updates the timezone,
 * tracks an event and clears the stored access code, then starts either the deeplink target or the
 * home screen. Each branch casts the presenter's view to LoginWithPasswordActivity or
 * BaseActivity, so the bound view must be that activity.
 */
package app.login2;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.events.EmptySignal;
import app.util.ApiException;
import app.util.DateFormatter;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.LoginWithPasswordActivity;

import java.util.HashMap;

public final class PasswordLoginHandler implements Consumer {
    public final int actionType;

    public final PasswordLoginPresenter presenter;

    public PasswordLoginHandler(PasswordLoginPresenter presenter, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {

        switch (actionType) {

            case 0:
                ((LoginWithPasswordActivity) this.presenter.passwordLoginView).dismissProgressDialog();
                ((LoginWithPasswordActivity) this.presenter.passwordLoginView).showLoginError((Throwable) o);
                return;

            case 1:

                LoginSession response = (LoginSession) o;
                // Tasks are flushed only when the logged-in user id matches the one already
                // stored.
                if (response.getUserId().equals(presenter.preferencesRepository.getUserId())) {

                    presenter.socialAuthHelper.flushTasks();
                }

                SessionManager sessionManager = presenter.sessionRepository;
                sessionManager.session = response;
                // The session is kept in memory and saved to preferences before the timezone
                // update and the navigation.
                sessionManager.prefs.saveSession(response);

                EmptySignal.emit();
                presenter.loginUseCase.updateTimezone(presenter.disposables, DateFormatter.getTimeZoneOffsetHours(), presenter.loginGate, presenter.errorHandler);


                HashMap<String, Object> properties = new HashMap<>();
                properties.put("email", presenter.email);
                presenter.analyticsTracker.trackWithProperties("Login Logged-In", properties);


                // The access code is cleared even when no view is bound to navigate.
                presenter.preferencesRepository.setAccessCode((String) null);
                PasswordLoginPresenter.PasswordLoginView view = presenter.passwordLoginView;
                if (view != null) {
                    ((LoginWithPasswordActivity) view).dismissProgressDialog();
                    if (!TextUtils.isEmpty(presenter.deeplinkUrl)) {
                        String navigateToDeeplinksScreen = presenter.deeplinkUrl;

                        // only open the deeplink when this app can handle it
                        Context view2 = (LoginWithPasswordActivity) view;
                        PackageManager packageManager = view2.getPackageManager();
                        // The intent is limited to this app's package, so the deeplink opens only
                        // if one of this app's own activities resolves it. Otherwise the flow
                        // falls through to the home screen.
                        Intent targetIntent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(navigateToDeeplinksScreen)).setPackage(view2.getPackageName());
                        if (targetIntent.resolveActivity(packageManager) != null) {
                            LoginWithPasswordActivity activity;
                            activity = (LoginWithPasswordActivity) view;
                            Intent deeplinkIntent = (new Intent("android.intent.action.VIEW")).setPackage(activity.getPackageName()).setData(Uri.parse(navigateToDeeplinksScreen));
                            activity.startActivityWithAnimation(deeplinkIntent);
                            // The login screen finishes after starting the deeplink target; the
                            // home-screen path below does not call finish.
                            activity.finish();
                            return;
                        }
                    }

                    BaseActivity activity;
                    activity = (LoginWithPasswordActivity) view;
                    Intent intent = (new Intent(activity, DrawerActivity.class)).putExtra("from_login", true).setFlags(268468224);
                    activity.startActivityWithAnimation(intent);
                }
                return;

            default:

                PasswordLoginPresenter passwordLoginPresenter = this.presenter;
                // The default branch expects an ApiException. Its message fills both the first and
                // second dialog arguments, and no action is attached.
                ApiException e = (ApiException) o;
                ((BaseActivity) passwordLoginPresenter.passwordLoginView).showDialogWithAction(e.getMessage(), e.getMessage(), null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;

        }


    }
}

/*
 * Lets the user type a new email address twice and submit it as a change request. onCreate builds
 * a LoginPresenter, binds this activity to it and subscribes it to the current user. Edits in
 * either field switch the Done button on or off. Tapping Done compares the two trimmed entries and
 * shows either a yes/no confirmation or an error dialog. submitEmailChange sends a ChangeEmailForm
 * through the presenter's repository. Every subscription is kept in the presenter's
 * CompositeDisposable, which onDestroy clears, while refresh and onProgressDone show and hide the
 * shared progress dialog.
 */
package com.mivetor.app.view.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import inflater.ViewInflater;

import account.LoginPresenter;

import app.config.RealmQueryScheduler;
import app.config.RealmRepository;

import app.course.enroll.RxFunctions;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.di2.BusinessRepository;

import app.dispatch2.ActionRunnable;

import app.util.ActivityRouter;
import app.util.ApiException;
import app.util.DialogBuilder;

import app.view.dialog.ThemedDialog;

import butterknife.BindView;
import io.reactivex.Flowable;

import com.mivetor.app.R;
import com.mivetor.app.models.api.ChangeEmailForm;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.ActionConsumer;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

import io.reactivex.functions.Action;

import dagger.internal.Preconditions;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public class ChangeEmailActivity extends BaseActivity implements View.OnClickListener, TextWatcher, LoginPresenter.LoginView {

    @BindView(R.id.edit_email) EditText change_email_new;
    @BindView(R.id.edit_email_confirmation) EditText change_email_confirm;
    @BindView(R.id.change_email_title) TextView change_email_title;
    @BindView(R.id.toolbar_settings_done) TextView doneText;
    @BindView(R.id.backArrow) ImageView backArrow;
    @BindView(R.id.toolbar_settings_title) TextView headerText;
    /**
     * Assigned by hand at the end of the presenter setup in onCreate, not by an injector; onClick,
     * submitEmailChange and onDestroy all read it, so it has to be set before any of them runs.
     */
    @Inject
    LoginPresenter presenter;

    /**
     * Indeterminate and not cancelable, so the back key does not close it; within this class only
     * onProgressDone, which showError also calls, dismisses it.
     */
    public ProgressDialog progressDialog;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_change_email;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context has to be the Mivetor application, because the cast fails
        // otherwise. Every collaborator below is pulled from its component by hand, not injected.
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivityInjector.injectRepository(this, component.preferencesStore());
        RealmRepository realmRepository = AppComponent.realmRepository();
        BusinessRepository repository = component.businessRepositoryProvider.get();

        AppModule appModule = component.appModule;
        CompositeDisposable disposables = ServiceProvider.provideRouter(appModule);

        Scheduler uiScheduler = appModule.provideUiHelper();
        // Dagger's checkNotNull throws a NullPointerException here if the module returns no
        // scheduler, before a presenter can be built around it.
        Preconditions.checkNotNull(uiScheduler);

        LoginPresenter loginPresenter = new LoginPresenter(realmRepository,
                repository,
                disposables,
                uiScheduler
        );
        // These four calls fill the presenter's base fields right after construction, before
        // bindView or the subscription below touch the presenter.
        BasePresenterInjector.injectTaskQueue(loginPresenter, component.taskQueueProvider.get());
        BasePresenterInjector.injectRewardRepository(loginPresenter, component.rewardRepository());
        BasePresenterInjector.injectRewardStore(loginPresenter, component.routerProvider.get());
        BasePresenterInjector.injectRewardTracker(loginPresenter, component.lifecycleProvider.get());
        presenter = loginPresenter;

        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // Done from both texts; until the first edit, the button keeps the state set by the
        // layout.
        change_email_new.addTextChangedListener(this);
        change_email_confirm.addTextChangedListener(this);

        backArrow.setOnClickListener(this);
        doneText.setOnClickListener(this);

        // Created before the presenter is bound and subscribed, so refresh and onProgressDone
        // already have a dialog to act on.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.change_email_in_progress));
        presenter.bindView(this);

        // Subscribes the presenter to the stored data on its scheduler
        CompositeDisposable presenterDisposables = presenter.disposables;
        Flowable result = presenter.authService.observeCurrentUser(presenter.scheduler).map(new RxFunctions(5));
        Scheduler scheduler = presenter.scheduler;
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Errors go to the presenter's errorHandler, and the Disposable is kept in the presenter's
        // composite so the clear() in onDestroy ends this stream.
        presenterDisposables.add(ViewInflater.scheduleOn(result, 7, scheduler)
                .subscribe(new ActionConsumer(17, presenter), presenter.errorHandler));
    }

    @Override
    public final void showForm() {
        // Both fields are set to InputType.TYPE_NULL and their click listeners are installed, so a
        // tap on either field reaches onClick, which answers with the forbidden_email_change
        // dialog.
        change_email_new.setInputType(InputType.TYPE_NULL);
        change_email_confirm.setInputType(InputType.TYPE_NULL);
        change_email_confirm.setOnClickListener(this);
        change_email_new.setOnClickListener(this);
    }

    @Override
    public final void showSuccess(String email) {
        // Shows the email string as the message of an OK dialog with no title; the OK action is
        // the ActionRunnable built with 14 and this activity.
        DialogBuilder.createTextOkDialog(this, null, email, new ActionRunnable(14, this), ThemedDialog.DialogStyle.EDIT_DIALOG)
                .show();
    }

    @Override
    public final void showError(Throwable throwable) {
        // Only an ApiException reaches the cast below. Any other Throwable stops after the
        // generic exception dialog has been shown and the progress dialog closed.
        showException(throwable, ThemedDialog.DialogStyle.EDIT_DIALOG);
        onProgressDone();
        if (!(throwable instanceof ApiException)) return;
        ApiException apiException = (ApiException) throwable;
        String title = getString(R.string.error_title_generic);
        // Example: an ApiException of kind NETWORK gets the no_cloud_connection text, and any
        // other kind shows throwable.getMessage() unchanged under the generic error title.
        String message = apiException.kind == ApiException.ApiExceptionKind.NETWORK ?
                getString(R.string.no_cloud_connection) : throwable.getMessage();
        showDialogWithAction(title, message, null, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    @Override
    public final void refresh() {
        // The null and isShowing checks make repeated calls harmless: a second refresh while the
        // dialog is already up does nothing, and neither method acts before onCreate has created
        // the dialog.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public final void onProgressDone() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        int clickedId = view.getId();

        @StringRes int errorMsg;
        switch (clickedId) {
            // The back arrow closes the screen with the slide-out transition and does not look at
            // the fields.
            case R.id.backArrow:
                finishWithSlideOut();
                return;
            case R.id.toolbar_settings_done:
                // Both entries are trimmed before they go to ActivityRouter.objectsEqual, so
                // leading and trailing spaces play no part; when it returns false, control drops
                // to the emails-match error below.
                if (ActivityRouter.objectsEqual(change_email_new.getText().toString().trim(), change_email_confirm.getText().toString().trim())) {
                    hideKeyboard2();
                    // The trimmed new address is the value handed to the confirmation action.
                    final String email = change_email_new.getText().toString().trim();
                    final String title = null;
                    final String message = getString(R.string.change_email_are_you_sure);
                    // Yes runs the ActionRunnable2 built with this activity, 16 and the email; No
                    // runs an empty lambda and leaves the fields as they are.
                    DialogBuilder.createTextYesNoDialog(this,
                            title,
                            message,
                            new ActionRunnable2(this, 16, email),
                            () -> { }, ThemedDialog.DialogStyle.REGULAR_DIALOG
                    ).show();
                    return;
                }
                errorMsg = R.string.activity_change_email_error_emails_match;
                break;
            case R.id.edit_email_confirmation:
            // These two ids only reach onClick after showForm has put click listeners on the
            // fields.
            case R.id.edit_email:
                errorMsg = R.string.forbidden_email_change;
                break;
            // Any other view id returns without showing a dialog.
            default:
                return;
        }
        // Reached only from the mismatch case and the field-tap case, and each of them has set
        // errorMsg.
        showErrorDialog(getString(errorMsg));
    }

    /**
     * Progress is shown through the presenter's view first. Then the API call subscribes on the io
     * scheduler, maps its result with RxFunctions(29) and observes on the main thread, so
     * successHandler and errorHandler run on the UI thread. The Disposable joins the presenter's
     * composite, which onDestroy clears.
     */
    public static void submitEmailChange(final ChangeEmailActivity changeEmailActivity, String email) {
        LoginPresenter presenter = changeEmailActivity.presenter;
        presenter.view.refresh();
        CompositeDisposable disposables = presenter.disposables;
        BusinessRepository repository = presenter.userService;
        ChangeEmailForm form = new ChangeEmailForm(email);
        disposables.add(repository.api.changeEmail(form).subscribeOn(Schedulers.io()).map(new RxFunctions(29))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenter.successHandler, presenter.errorHandler));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        boolean isEnabled = !TextUtils.isEmpty(change_email_new.getText().toString().trim()) &&
                !TextUtils.isEmpty(change_email_confirm.getText().toString().trim());

        doneText.setEnabled(isEnabled);
        float alpha = isEnabled ? 1f : 0.5f;
        doneText.setAlpha(alpha);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and disposes every subscription the presenter collected, both
        // the current-user stream and any pending email change, so their handlers are no longer
        // called.
        presenter.disposables.clear();
    }

    /**
     * Left empty; all reaction to edits happens in onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}

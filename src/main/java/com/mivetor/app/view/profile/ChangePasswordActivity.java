/*
 * Lets the user type a new password and send it through a SignOutPresenter built by hand in
 * onCreate, whose view is set directly to this activity. Done is enabled only while the trimmed
 * text is non-empty, and updateDoneButton applies that rule once at the end of onCreate.
 * submitPasswordChange shows the progress dialog and sends a ChangePasswordForm on the io
 * scheduler, with results delivered to the presenter's consumers on the main thread. onDestroy
 * clears the presenter's subscriptions.
 */
package com.mivetor.app.view.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import account.SignOutPresenter;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.AccountService;

import app.dispatch2.ActionRunnable;

import app.util.DialogBuilder;

import app.view.dialog.ThemedDialog;

import com.mivetor.app.R;
import com.mivetor.app.models.api.ChangePasswordForm;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePasswordActivity extends BaseActivity implements SignOutPresenter.SignOutView {

	@BindView(R.id.edit_password)
	EditText new_password;
	@BindView(R.id.change_password_title)
	TextView change_password_title;
	@BindView(R.id.toolbar_settings_done)
	TextView doneText;
	@BindView(R.id.backArrow)
	ImageView backArrow;
	@BindView(R.id.toolbar_settings_title)
	TextView headerText;

	/**
	 * Assigned by hand in onCreate; onDestroy and submitPasswordChange both read it.
	 */
	@Inject
	SignOutPresenter presenter;

	/**
	 * Indeterminate and not cancelable; submitPasswordChange shows it, and showSuccess and
	 * showError dismiss it.
	 */
	public ProgressDialog progressDialog;
	public static final int DEFAULT_INDEX = 0;


	@Override
	public final int getLayoutResId() {
		return R.layout.activity_change_password;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent component = ((Mivetor) getApplicationContext()).component;
		BaseActivityInjector.injectRepository(this, component.preferencesStore());
		AccountService accountService = component.accountService();

		CompositeDisposable disposable = ServiceProvider.provideRouter(component.appModule);

		SignOutPresenter signOutPresenter = new SignOutPresenter(accountService, disposable);
		BasePresenterInjector.injectTaskQueue(signOutPresenter, component.taskQueueProvider.get());
		BasePresenterInjector.injectRewardRepository(signOutPresenter, component.rewardRepository());
		BasePresenterInjector.injectRewardStore(signOutPresenter, component.routerProvider.get());
		BasePresenterInjector.injectRewardTracker(signOutPresenter, component.lifecycleProvider.get());
		presenter = signOutPresenter;

		progressDialog = new ProgressDialog(this);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.change_password_in_progress));

		doneText.setOnClickListener(new ChangePasswordClickListener(this, 0));
		backArrow.setOnClickListener(new ChangePasswordClickListener(this, 1));
		new_password.addTextChangedListener(new ChangePasswordTextWatcher(this));
		// Called once here so Done matches the field's text from the start, for example disabled
		// at 0.5 alpha while the field is empty.
		updateDoneButton();
		presenter.view = this;
	}

	public final void updateDoneButton() {
		// Because of the trim, a password made only of spaces, such as "   ", still leaves Done
		// disabled.
		if (!TextUtils.isEmpty(new_password.getText().toString().trim())) {
			doneText.setEnabled(true);
			doneText.setAlpha(1f);
		} else {
			doneText.setEnabled(false);
			doneText.setAlpha(0.5f);
		}
	}

	@Override
	public final void showSuccess() {
		// Both outcomes dismiss the dialog before showing anything, so the non-cancelable spinner
		// does not stay on screen after a response.
		progressDialog.dismiss();
		DialogBuilder.createOkDialog(this, R.string.change_password_title, R.string.change_password_ok, new ActionRunnable(15, this), ThemedDialog.DialogStyle.EDIT_DIALOG)
				.show();
	}

	@Override
	public final void showError(Throwable throwable) {
		progressDialog.dismiss();
		Throwable errorData = throwable;
		// Shows the throwable's own getMessage() under the change-password title, with no special
		// handling by error type.
		showMessage(R.string.change_password_title, errorData.getMessage());
	}

	@Override
	protected void onDestroy() {
		// Clears before super.onDestroy, disposing any pending password request so its consumers
		// are not called afterwards.
		presenter.disposables.clear();
		super.onDestroy();
	}


	public static void submitPasswordChange(ChangePasswordActivity changePasswordActivity, String password) {
		changePasswordActivity.progressDialog.show();
		SignOutPresenter presenter = changePasswordActivity.presenter;
		CompositeDisposable disposables = presenter.disposables;
		AccountService accountService = presenter.service;
		ChangePasswordForm form = new ChangePasswordForm(password);
		// The Disposable goes into the presenter's composite, so the clear() in onDestroy cancels
		// a request that is still running.
		disposables.add(accountService.apiClient.api.changePassword(form).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(presenter.successConsumer, presenter.errorConsumer));
	}
}

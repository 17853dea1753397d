/*
 * Presenter for sign-out that holds the account service and two CallbackConsumer instances, kind 0
 * for success and kind 1 for errors. The success consumer uses view without a null check, so a
 * view must be set before a success arrives.
 */
package account;

import app.dispatch.AccountService;

import com.mivetor.app.presentation.base.BasePresenter;

import com.mivetor.app.presentation.base.BaseView;

import javax.inject.Inject;

public final class SignOutPresenter extends BasePresenter<SignOutPresenter.SignOutView> {

	public final AccountService service;

	public final CallbackConsumer successConsumer =
		new CallbackConsumer(this, 0);

	public final CallbackConsumer errorConsumer =
		new CallbackConsumer(this, 1);

	public SignOutView view;

	public interface SignOutView extends BaseView {

		void showSuccess();

		void showError(Throwable error);

	}

	@Inject
	public SignOutPresenter(AccountService service, io.reactivex.disposables.CompositeDisposable disposables) {
		this.service = service;
		this.disposables = disposables;
	}

}

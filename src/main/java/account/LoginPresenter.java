/*
 * Presenter for the login screen. bindView stores the view, and each of the two handlers ends the
 * progress indicator before showing either a success message or an error. Both handlers use view
 * without a null check, so they must only run while a view is bound.
 */
package account;

import app.config.RealmRepository;

import app.di2.BusinessRepository;

import com.mivetor.app.presentation.base.BasePresenter;

import com.mivetor.app.presentation.base.BaseView;

import javax.inject.Inject;

public final class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

	public final RealmRepository authService;
	public final BusinessRepository userService;

	public LoginView view;

	public interface LoginView extends BaseView {

		void refresh();

		void showForm();

		void showSuccess(String message);

		void showError(Throwable error);

		void onProgressDone();

	}

	@Inject
	public LoginPresenter(RealmRepository authService,
	               BusinessRepository userService,
	               io.reactivex.disposables.CompositeDisposable disposables,
	               io.reactivex.Scheduler scheduler) {

		this.authService = authService;
		this.userService = userService;
		this.disposables = disposables;
		this.scheduler = scheduler;

	}

	public final void bindView(BaseView view) {
		LoginView loginView = (LoginView) view;
		this.attachedView = loginView;
		this.view = loginView;
	}

	/**
	 * The incoming value is cast to String, so the stream feeding this handler must emit its
	 * message as a string.
	 */
	public final io.reactivex.functions.Consumer successHandler =
		message -> {
			view.onProgressDone();
			view.showSuccess((String) message);
		};

	public final io.reactivex.functions.Consumer errorHandler =
		error -> {
			view.onProgressDone();
			view.showError((Throwable) error);
		};

}

/*
 * Presenter for the connect screen. It holds the repository and two ConnectUrlConsumer callbacks,
 * kind 0 for a connect-URL response and kind 1 for its error, and both drive the bound
 * ConnectView. bindView must run before the response callback fires, because that path uses view
 * without a null check.
 */
package account;

import app.di2.BusinessRepository;

import com.mivetor.app.presentation.base.BasePresenter;

import com.mivetor.app.presentation.base.BaseView;

import javax.inject.Inject;

public final class ConnectPresenter extends BasePresenter<ConnectPresenter.ConnectView> {

	public final BusinessRepository connectService;

	public final ConnectUrlConsumer connectUrlConsumer =
		new ConnectUrlConsumer(this, 0);

	public final ConnectUrlConsumer connectErrorConsumer =
		new ConnectUrlConsumer(this, 1);

	public ConnectView view;

	public interface ConnectView extends BaseView {

		boolean canOpenSystemInternal();

		void refresh();

		void openInternalBrowser(String connectUrl);

		void openSystemBrowser(String connectUrl);

		void openSystemInternalBrowser(String connectUrl);

		void onProgressDone();

	}

	@Inject
	public ConnectPresenter(BusinessRepository connectService, io.reactivex.disposables.CompositeDisposable disposables) {
		this.connectService = connectService;
		this.disposables = disposables;
	}

	/**
	 * Stores the same view in both attachedView and the typed view field; the cast throws
	 * ClassCastException for any view that is not a ConnectView.
	 */
	public final void bindView(BaseView view) {
		ConnectView connectView = (ConnectView) view;
		this.attachedView = connectView;
		this.view = connectView;
	}

}

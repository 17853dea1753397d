/*
 * Routes sign-out results for SignOutPresenter by kind. Kind 0 tells the view that sign-out
 * succeeded, and any other kind logs the error's message and shows the error.
 */
package account;

import events2.Logger2;

import okhttp3.ResponseBody;

public final class CallbackConsumer implements io.reactivex.functions.Consumer {

	public final SignOutPresenter presenter;

	public final int kind;

	public CallbackConsumer(SignOutPresenter signOutPresenter, int i) {
		presenter = signOutPresenter;
		kind = i;
	}

	@Override
	public void accept(Object input) {
		switch (kind) {
			case 0:
			ResponseBody response = (ResponseBody) input;
			presenter.view.showSuccess();
			break;
			default:
			Throwable error = (Throwable) input;
			// Errors that arrive while no view is attached are dropped.
			if (presenter.view != null) {
				Logger2.log(String.format("Error happened %s", error.getMessage()));
				presenter.view.showError(error);
			}
			break;
		}
	}

}

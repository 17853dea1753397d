/*
 * Handles the outcome of a connect-URL request for ConnectPresenter. With predicate 0 it takes the
 * first AuthFlowOpenMode that a SyncPredicate accepts for the response and opens the URL in the
 * matching browser. Any other predicate treats the input as an ApiException and turns it into a
 * message, a no-connection dialog or a view refresh.
 */
package account;

import app.apollo.retry.SyncPredicate;

import app.util.ApiException;

import app.view.dialog.ThemedDialog;

import com.mivetor.app.R;

import com.mivetor.app.models.api.ConnectUrlResponse;

import java.util.Arrays;

import java.io.IOException;

public final class ConnectUrlConsumer implements io.reactivex.functions.Consumer {

	public final ConnectPresenter presenter;

	/**
	 * A value of 0 selects the response branch in accept, and any other value selects the error
	 * branch.
	 */
	public final int predicate;

	public ConnectUrlConsumer(ConnectPresenter connectPresenter, int timeoutMillis)  {
		this.presenter = connectPresenter;
		this.predicate = timeoutMillis;
	}

	@Override
	public void accept(Object input) {

		switch (predicate) {

			case 0: {

				ConnectUrlResponse response = (ConnectUrlResponse) input;

				presenter.view.onProgressDone();

				// First open mode matching the response, SYSTEM_INTERNAL when none matches.
				ConnectUrlResponse.AuthFlowOpenMode mode = (ConnectUrlResponse.AuthFlowOpenMode) Arrays
					.stream(ConnectUrlResponse.AuthFlowOpenMode.values())
					.filter(new SyncPredicate(7, response))
					.findFirst()
					.orElse(ConnectUrlResponse.AuthFlowOpenMode.SYSTEM_INTERNAL);

				switch (mode) {

					case INTERNAL: {

						presenter.view.openInternalBrowser(response.getConnectUrl());
						break;

					}

					// When the view cannot open the system-internal browser, this case falls
					// through to SYSTEM, so the URL still opens in the system browser.
					case SYSTEM_INTERNAL: {

						if (presenter.view.canOpenSystemInternal()) {
							presenter.view.openSystemInternalBrowser(response.getConnectUrl());
							break;
						}

					}

					case SYSTEM: {

						presenter.view.openSystemBrowser(response.getConnectUrl());
						break;

					}

				}

				break;

			}

			default: {

				Throwable throwable = (Throwable) input;

				// The view is only used after the null check below, as it may have been detached.

				if (presenter.view != null) {
					presenter.view.onProgressDone();
					// The cast requires every error here to be an ApiException; any other
					// Throwable throws ClassCastException.
					ApiException exception = (ApiException) throwable;
					try {
						if (exception.kind == ApiException.ApiExceptionKind.HTTP) {
							// Reading the body can throw IOException, which prints a stack trace
							// and refreshes the view instead of showing a message.
							String response = exception.body.string();
							presenter.view.showMessage(R.string.error_title_generic, response);
						} else if (exception.kind == ApiException.ApiExceptionKind.NETWORK) {
							presenter.view.loadItem(R.string.no_connection, ThemedDialog.DialogStyle.REGULAR_DIALOG);
						} else {
							presenter.view.refreshView();
						}
					} catch(IOException e) {
						e.printStackTrace();
						presenter.view.refreshView();
					}
				}

				break;

			}

		}

	}

}

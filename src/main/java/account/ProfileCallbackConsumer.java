/*
 * Callbacks for ProfilePresenter, chosen by kind. Kind 0 stores and shows a picked avatar, kind 1
 * logs and shows an error, kind 2 handles a finished upload, and other kinds enable or disable
 * saving from a Boolean.
 */
package account;

import app.view.dialog.ThemedDialog;

import events2.Logger2;

import okhttp3.ResponseBody;

public final class ProfileCallbackConsumer implements io.reactivex.functions.Consumer {

	public final ProfilePresenter presenter;

	public final int kind;

	public ProfileCallbackConsumer(ProfilePresenter profilePresenter, int i) {
		presenter = profilePresenter;
		kind = i;
	}

	@Override
	public void accept(Object input) {
		switch (kind) {
			// Kinds 0 and 2 and the default branch use view without a null check; only the error
			// branch guards it.
			case 0:
			BackgroundCatalog item = (BackgroundCatalog) input;
			presenter.selectedItem = item;
			presenter.view.showAvatar(item);
			break;
			case 1:
			Throwable throwable = (Throwable) input;

			if (presenter.view != null) {
				Logger2.log(String.format("Error happened %s", throwable.getMessage()));
				presenter.view.showException(throwable, ThemedDialog.DialogStyle.EDIT_DIALOG);
			}

			break;
			case 2:
			ResponseBody response = (ResponseBody) input;
			// After the upload succeeds the pending file is dropped, so destroy will not delete
			// it.
			presenter.pendingUri = null;
			presenter.view.showUrl(null);
			break;
			default:
			Boolean console = (Boolean) input;
			presenter.view.setSaveEnabled(console);
			break;
		}
	}

}

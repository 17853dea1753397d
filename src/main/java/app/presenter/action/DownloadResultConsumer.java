/*
 * Delivers download stream values to the presenter's view according to mode. Mode 0 casts the
 * value to a Uri and shows the file; any other mode ignores the value and shows the presenter's
 * current actionModel.
 */
package app.presenter.action;

import android.net.Uri;

public final class DownloadResultConsumer implements io.reactivex.functions.Consumer {
    public final int id;
    public final DownloadActionPresenter presenter;

    public DownloadResultConsumer(DownloadActionPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        int id = this.id;
        DownloadActionPresenter presenter2 = this.presenter;
        switch (id) {
            case 0:
                presenter2.view.showDownloadedFile((Uri) value);
                return;
            default:
                presenter2.view.showDownloadedAction(presenter2.actionModel);
                return;
        }
    }
}

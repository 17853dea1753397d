/*
 * Closes the progress dialog and passes the add-comment error string to the view held by the
 * holder's starter. It does nothing when that view is null.
 */
package app.bootstrap;

import com.instabug.featuresrequest.R;

public final class ShowErrorRunnable implements Runnable {
    public final PresenterHolder presenterHolder;

    public ShowErrorRunnable(PresenterHolder presenterHolder) {
        this.presenterHolder = presenterHolder;
    }

    @Override
    public final void run() {
        PresenterHolder presenterHolder = this.presenterHolder;
        NewFeatureView newFeatureView = presenterHolder.starter.session;
        if (newFeatureView == null) {
            return;
        }
        newFeatureView.dismissProgress();
        presenterHolder.starter.session.showErrorMessage(R.string.feature_request_str_add_comment_error);
    }
}

/*
 * Closes the progress dialog and runs the thanks flow on the view held by the holder's starter. It
 * does nothing when that view is null.
 */
package app.bootstrap;

public final class ShowSuccessRunnable implements Runnable {
    public final PresenterHolder presenterHolder;

    public ShowSuccessRunnable(PresenterHolder presenterHolder) {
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
        presenterHolder.starter.session.showThanks();
    }
}

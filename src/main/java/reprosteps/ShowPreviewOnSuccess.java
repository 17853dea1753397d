/*
 * Success consumer for the screenshot load. It hides the progress bar, then shows the decoded
 * bitmap in the preview.
 */
package reprosteps;

import android.graphics.Bitmap;

public final class ShowPreviewOnSuccess implements io.reactivex.rxjava3.functions.Consumer {
    public final ReproStepView view;

    public ShowPreviewOnSuccess(ReproStepView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        Bitmap reproScreenshotAsBitmap = (Bitmap) o;
        view.setLoading(false);
        view.showScreenshot(reproScreenshotAsBitmap);
    }
}

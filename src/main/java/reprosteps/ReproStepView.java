/*
 * Callbacks through which the screenshot load drives the preview screen.
 */
package reprosteps;

import android.graphics.Bitmap;

import app.base.ViewContract;

public interface ReproStepView extends ViewContract {

    void close();

    void showScreenshot(Bitmap screenshot);

    void setLoading(boolean shouldLoad);
}

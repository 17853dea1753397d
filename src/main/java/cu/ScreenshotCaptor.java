/*
 * Composes one bitmap the size of the current activity's decor view. Every root view found for the
 * activity is drawn at its own screen offset relative to that decor. The result, or the failure,
 * goes to the callback on the calling thread.
 */
package cu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

import app.capture2.RootViewFinder;
import app.capture2.ViewLocation;
import app.di3.ServiceLocator;
import app.reprosteps.ActivityTracker;
import capture.ScreenshotProvider;

/**
 * Captures the current activity by drawing the root views of the process's shown windows (the
 * activity, its dialogs and popups) into one bitmap, each at its place on the screen.
 */
public final class ScreenshotCaptor {
    public static final ScreenshotCaptor INSTANCE = new ScreenshotCaptor();

    private ScreenshotCaptor() {
    }

    public void capture(ScreenshotProvider.Callback callback) {
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        View decor = activity != null && activity.getWindow() != null ? activity.getWindow().peekDecorView() : null;
        // A missing or zero-sized decor means no laid-out window to draw, so this fails at once.
        if (decor == null || decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            callback.onFailure(new IllegalStateException("No shown activity to capture"));
            return;
        }
        try {
            int[] origin = new int[2];
            // The decor's screen position is the origin that all roots are shifted against.
            decor.getLocationOnScreen(origin);
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ArrayList roots = RootViewFinder.findRoots(activity, ServiceLocator.decorViewIds);
            for (Object root : roots) {
                ViewLocation location = (ViewLocation) root;
                // Saving and restoring keeps each root's translation from carrying into the next
                // one.
                int save = canvas.save();
                // Example: with the decor at (0, 63) and a dialog root at (100, 400), the dialog
                // is drawn at (100, 337) in the bitmap.
                canvas.translate(location.x - origin[0], location.y - origin[1]);
                location.view.draw(canvas);
                canvas.restoreToCount(save);
            }
            callback.onSuccess(bitmap);
        } catch (RuntimeException | OutOfMemoryError e) {
            callback.onFailure(e);
        }
    }
}

/*
 * Installs a type 0 InsetsListener on an activity's decor view so inset changes reach this
 * attacher. The activity is held weakly, so the attacher does not keep it alive.
 */
package app.rating;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class WindowInsetsAttacher {

    public final WeakReference activityRef;
    public boolean attached;
    public final Callback listener;

    public interface Callback {
    }

    public WindowInsetsAttacher(Activity activity, RatingDialogSession listener) {
        this.activityRef = new WeakReference(activity);
        this.listener = listener;
        InsetsListener insetsListener = new InsetsListener(0, this);
        Activity activity2 = (Activity) activityRef.get();
        // Stops quietly, without attaching, if the activity, its window or its decor view is null.
        if (activity2 == null) {
            return;
        }
        Window window = activity2.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.setOnApplyWindowInsetsListener(insetsListener);
    }
}

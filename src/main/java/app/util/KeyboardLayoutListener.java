/*
 * Global-layout callback created by ViewAnimations.KeyboardWatcher. It detects the soft keyboard
 * from the window's visible frame, toggles the window's fullscreen flags when no display cutout is
 * present, and reports each change to an optional PlaybackCallback. It reads and updates the
 * watcher's lastVisibleBottom, so it acts once per change in the visible bottom rather than on
 * every layout pass.
 */
package app.util;

import static android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import com.mivetor.app.view.misc.PlaybackCallback;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewAnimations.KeyboardWatcher watcher;

    public final Activity activity;

    public final PlaybackCallback listener;

    public KeyboardLayoutListener(ViewAnimations.KeyboardWatcher watcher, Activity activity, PlaybackCallback listener) {
        this.watcher = watcher;
        this.activity = activity;
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        watcher.rootView.getWindowVisibleDisplayFrame(rect);

        int visibleBottom = rect.bottom;

        // Stays false below Android P, where the cutout is not queried, so the flags are always
        // toggled on those versions.
        boolean hasDisplayCutout = false;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();

            if (rootWindowInsets != null) {
                final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();

                if (displayCutout != null) {
                    hasDisplayCutout = true;
                }
            }
        }

        if (visibleBottom != watcher.lastVisibleBottom) {

            int heightDiff = watcher.contentView.getRootView().getHeight();

            // The keyboard counts as open when more than a quarter of the root height is hidden;
            // e.g. a root height of 2000 and a visible bottom of 1400 gives 600 > 500.
            if (heightDiff - visibleBottom > heightDiff / 4) {
                // If the keyboard is visible
                if (!hasDisplayCutout) {
                    activity.getWindow().addFlags(FLAG_FORCE_NOT_FULLSCREEN);
                    activity.getWindow().clearFlags(FLAG_FULLSCREEN);
                }

                if (listener != null) {
                    // onFailed signals that the keyboard opened, and onReady below signals that it
                    // closed.
                    listener.onFailed();
                }
            } else {
                if (!hasDisplayCutout) {
                    activity.getWindow().addFlags(FLAG_FULLSCREEN);
                    activity.getWindow().clearFlags(FLAG_FORCE_NOT_FULLSCREEN);
                }

                if (listener != null) {
                    listener.onReady();
                }
            }

            watcher.lastVisibleBottom = visibleBottom;
        }
    }
}

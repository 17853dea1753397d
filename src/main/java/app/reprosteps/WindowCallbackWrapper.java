/*
 * Window callback that forwards every call to a delegate callback and catches any Exception,
 * answering false or null instead. Touch dispatch is the one call that does extra work: after the
 * delegate handles the event, it is passed to GestureTracker so user gestures are recorded. When
 * the delegate is null, each forwarding call throws NullPointerException inside its try block, so
 * the default result is returned.
 */
package app.reprosteps;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;


public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Only dispatchTouchEvent checks this for null; the other methods rely on their catch blocks
     * when it is unset.
     */
    public Window.Callback delegate;

    @Override
    public final boolean dispatchGenericMotionEvent(final MotionEvent event) {
        try {
            // An exception from the delegate reports the event as unhandled.
            return this.delegate.dispatchGenericMotionEvent(event);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return this.delegate.dispatchKeyEvent(event);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        try {
            return this.delegate.dispatchKeyShortcutEvent(event);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        try {
            return this.delegate.dispatchPopulateAccessibilityEvent(event);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (this.delegate != null) {
                // The delegate runs first, so gesture tracking sees the event after the app has
                // handled it; the delegate's result is returned unchanged.
                boolean dispatchTouchEvent = this.delegate.dispatchTouchEvent(event);
                GestureTracker.trackTouch(event);
                return dispatchTouchEvent;
            }
            // Touches are still tracked when there is no delegate, and the event is reported as
            // unhandled.
            GestureTracker.trackTouch(event);
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        try {
            // Trackball events are only forwarded; they never reach GestureTracker.
            return this.delegate.dispatchTrackballEvent(event);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        try {
            // Void callbacks drop any delegate exception silently, with nothing to return.
            this.delegate.onActionModeFinished(actionMode);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        try {
            this.delegate.onActionModeStarted(actionMode);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try {
            this.delegate.onAttachedToWindow();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onContentChanged() {
        try {
            this.delegate.onContentChanged();
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, final Menu menu) {
        try {
            // A false result from a failing delegate means the panel menu is not shown.
            return this.delegate.onCreatePanelMenu(featureId, menu);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        try {
            return this.delegate.onCreatePanelView(featureId);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            this.delegate.onDetachedFromWindow();
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        try {
            return this.delegate.onMenuItemSelected(featureId, menuItem);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        try {
            return this.delegate.onMenuOpened(featureId, menu);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        try {
            this.delegate.onPanelClosed(featureId, menu);
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        try {
            // As with panel creation, a failing delegate yields false, so the panel is not
            // prepared for display.
            return this.delegate.onPreparePanel(featureId, view, menu);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean onSearchRequested() {
        try {
            return this.delegate.onSearchRequested();
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        try {
            this.delegate.onWindowAttributesChanged(params);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        try {
            this.delegate.onWindowFocusChanged(z);
        } catch (Exception unused) {
        }
    }

    @Override
    public final android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        try {
            return this.delegate.onWindowStartingActionMode(callback);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns the delegate's result, or false below API 23 or when the delegate throws.
     */
    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // The SearchEvent overload exists only from API 23, so older devices never reach
                // the delegate.
                return this.delegate.onSearchRequested(event);
            }
        } catch (Exception unused) {
        }
        return false;
    }

    @Override
    public final android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed overload exists only from API 23; below that, or when the delegate throws,
        // null is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                return this.delegate.onWindowStartingActionMode(callback, type);
            } catch (Exception unused) {
            }
        }
        return null;
    }
}

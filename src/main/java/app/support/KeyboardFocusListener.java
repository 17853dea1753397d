/*
 * Watches one activity's root view with a layout listener and a focus-change listener. The layout
 * listener submits an "open_keyboard_task" to BackgroundExecutor once when it is built and again
 * on every layout pass. Focus moving onto an EditText is passed to the repro session from
 * ServiceLocator; focus moving onto any other view detaches it. Each instance is kept in a weak
 * static set, so ownerOf can map a layout listener back to its owner.
 */
package app.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import java.lang.ref.WeakReference;

import mv.concurrent.BackgroundExecutor;
import app.di3.ServiceLocator;

public final class KeyboardFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener
{
    /**
     * The activity is held weakly, so it is never kept alive here; once it is collected,
     * findRootView gets null and registration or removal is skipped.
     */
    public final WeakReference<Activity> activityRef; public final KeyboardCallback callback; public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Returns null for a null activity, or when reaching the decor view throws, in which case the
     * failure is logged at debug level.
     */
    public static View findRootView(Activity activity) {
        View rootView = null;
        if (activity != null) {
            try {
                rootView = activity.getWindow().getDecorView().getRootView();
            }
            catch (Exception ex) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Couldn't find activity root view while registering keyboard listener due to: ");
                sb.append(ex.getMessage());
                InstabugLogger.logDebug("IBG-Core", sb.toString());
                return null;
            }
        }
        return rootView;
    }

    /**
     * Both listeners stay on the root view's observer until this runs; it does nothing once the
     * activity is gone.
     */
    public void unregisterListeners() {
        if (this.activityRef != null) {
            final View rootView = findRootView(this.activityRef.get());
            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
            }
        }
    }

    public KeyboardFocusListener(final Activity activity, final KeyboardCallback callback) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.callback = callback;
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public boolean scheduled;

            // runs the keyboard check once when the listener is created
            {
                // Runs while the anonymous listener is being constructed, so activityRef must
                // already be assigned above.
                final Activity currentActivity = KeyboardFocusListener.this.activityRef.get();
                BackgroundExecutor.submit("open_keyboard_task", new androidx.emoji2.text.ExecutorTask(29, KeyboardFocusListener.this, currentActivity, new KeyboardTask(this, 1)));
            }

            @Override
            public void onGlobalLayout() {
                final Activity activity = KeyboardFocusListener.this.activityRef.get();
                // Each layout pass submits the same check with mode 0, where the initial check
                // uses mode 1.
                BackgroundExecutor.submit("open_keyboard_task", new androidx.emoji2.text.ExecutorTask(29, KeyboardFocusListener.this, activity, new KeyboardTask(this, 0)));
            }
        };
        final View rootView = findRootView(this.activityRef.get());
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
        final View rootView2 = findRootView(this.activityRef.get());
        if (rootView2 != null) {
            rootView2.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        }
    }

    @Override
    public void onGlobalFocusChanged(final View view, final View view2) {
        // A null new focus means nothing is focused, and it changes nothing here.
        if (view2 == null) {
            return;
        }
        // Focus moving onto a different EditText attaches it and passes both views to swapViews;
        // any other newly focused view detaches the session and marks the keyboard hidden.
        if (view2 instanceof EditText) {
            if (view == null || view != view2) {
                ServiceLocator.getReproSession().attachView(new WeakReference<View>(view2));
                ServiceLocator.getReproSession().swapViews(view, view2);
            }
        }
        else {
            ServiceLocator.getReproSession().detach();
            ServiceLocator.getReproSession().setKeyboardVisible(false);
        }
    }

    /**
     * The listeners alive now, so that a keyboard check made for a layout listener finds the
     * listener that owns it (and its callback); held weakly.
     */
    public static final java.util.Set<KeyboardFocusListener> live =
            java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.WeakHashMap<KeyboardFocusListener, Boolean>()));

    {
        // Instance initializers run before the constructor body, so each listener is in live
        // before its fields are assigned.
        live.add(this);
    }

    /** The keyboard state last seen by the layout checks. */
    public boolean keyboardVisible;

    /** The listener whose layout listener is the one given, or null. */
    public static KeyboardFocusListener ownerOf(final ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        // Iterating a synchronized set needs its lock, or a concurrent add could break the scan;
        // matching is by identity, and a collected owner yields null.
        synchronized (live) {
            for (final KeyboardFocusListener listener : live) {
                if (listener.layoutListener == layoutListener) {
                    return listener;
                }
            }
        }
        return null;
    }

    public interface KeyboardCallback
    {
        void onVisibilityChanged(final boolean visible);
    }

    /**
     * Marker with no methods; KeyboardTask implements it.
     */
    public interface LayoutTrigger
    {
    }
}

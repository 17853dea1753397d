/*
 * Turns touch input into recorded user steps through one lazily created instance that owns a
 * GestureDetector and a ScaleGestureDetector. On API 29 and below both detectors are built once
 * from the global context. On newer versions refreshDetectors binds them to the resumed activity,
 * and a monitor registered here calls onResume and onPause to rebind or drop them. Double taps,
 * long presses, flings and pinch starts all go to recordUserStep. It skips touches on a floating
 * button, finds the touched view in the current activity and hands it to a background StepTask,
 * which leads to recordInteraction.
 */
package app.gesture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import app.control.ContextProvider;
import app.gesture2.GestureResolver;
import app.gesture2.ViewTarget;
import app.reporting.ScreenshotEntry;
import app.reprosteps.ActivityTracker;
import logging.SdkLogger;
import app.trace.capture.InvokerHub;
import app.di3.ServiceLocator;


import com.instabug.bug.invocation.invoker.FloatingButtonInvoker;

import app.steps.StepTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.lifecycle.LifecycleListener;
import app.lifecycle.Monitor;

import mv.concurrent.BackgroundExecutor;

public final class GestureTracker implements LifecycleListener {
    public static GestureTracker instance;
    public WeakReference activityRef;

    /**
     * The constructor copies this value into flingWindow.
     */
    public final int tapWindow = 200;

    /**
     * Both start at -1 before any time is stored.
     */
    public long lastDownTime = -1;
    public long lastUpTime = -1;

    public float touchX, touchY;

    public GestureDetector gestureDetector;
    /**
     * Always wraps the same object as scaleDetector; the two are set and cleared together.
     */
    public WeakReference scaleDetectorRef;
    private ScaleGestureDetector scaleDetector;

    public Monitor monitor;
    public final int longPressTimeout;
    public final int flingWindow;
    /**
     * Once true, later long presses or double taps are not recorded, and nothing in this class
     * sets these back to false.
     */
    public boolean longPressFired = false;
    public boolean doubleTapFired = false;

    private GestureTracker() {
        int sdkVersion = Build.VERSION.SDK_INT;


        // On API 29 and below the detectors come from the global context and are never rebound. If
        // no context is available, both stay null.
        if (sdkVersion <= 29) {
            Context context = ContextProvider.getContext();
            if (context != null) {
                gestureDetector = new GestureDetector(context, new GestureListener());
                scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
                scaleDetectorRef = new WeakReference<>(scaleDetector);
            }
        } else {
            refreshDetectors();
            if (monitor == null) {
                // Registers this instance for lifecycle callbacks so that onResume and onPause can
                // rebind or drop the detectors.
                monitor = ServiceLocator.newEventHandler(this);
                monitor.start();
            }
        }

        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        flingWindow = tapWindow;
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public MotionEvent lastDown;

        @Override
        public boolean onDown(MotionEvent e) {
            // Kept so onFling has a position to report when it gets a null e2.
            lastDown = e;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!doubleTapFired) {
                ServiceLocator.getLifecycleMonitor().markDoubleTap();
                recordEvent("DOUBLE_TAP", e);
                doubleTapFired = true;
            }
            // Returning false reports the event as not consumed.
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!longPressFired) {
                recordEvent("LONG_PRESS", e);
                longPressFired = true;
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Falls back to the last down event. If that is also null, recordEvent drops the
            // fling.
            MotionEvent event = (e2 != null) ? e2 : lastDown;
            recordEvent("FLING", event);
            return false;
        }
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static GestureTracker getInstance() {
        if (instance == null) {
            instance = new GestureTracker();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        //intentionally empty
    }

    @Override
    public void onResume() {
        // From P up, rebuilds the detectors only when the resumed activity differs from the
        // tracked one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            refreshDetectors();
        }
    }

    @Override
    public void onPause() {
        // Drops the detectors only when the tracked activity is already destroyed. activityRef is
        // left as is, so the next refreshDetectors sees a different activity and builds fresh
        // detectors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activityRef!=null) {
            Activity activity = (Activity)activityRef.get();
            if (activity != null && activity.isDestroyed()) {
                gestureDetector = null;
                scaleDetectorRef = null;
                scaleDetector = null;
            }
        }
        
    }
    @Override
    public void onStart() {
        //intentionally empty
    }
    @Override
    public void onStop() {
        //intentionally empty
    }
    @Override
    public void onDestroy() {
        //intentionally empty
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Records one PINCH at the focus point per scale gesture. Returning true lets the detector
         * go on tracking it.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            float rawX = detector.getFocusX();
            float rawY = detector.getFocusY();
            recordUserStep("PINCH", rawX, rawY);
            return true;
        }
    }


    /**
     * Nothing is recorded if the point falls in the first FloatingButtonInvoker's bounds. For
     * example, btn.p=100, btn.q=300 and a 56x56 size give Rect(100,300,156,356), so a tap at
     * (120,320) returns early. The loop stops at the first such invoker whether or not the point
     * hits it.
     */
    public void recordUserStep(String action, float rawX, float rawY) {
        // Check if click is inside floating button bounds
        InvokerHub invokerHub = (InvokerHub) ServiceLocator.uploader;
        if (invokerHub != null) {
            // Coordinates are truncated toward zero for the Rect hit test.
            int x = (int) rawX;
            int y = (int) rawY;
            if (invokerHub.invokers != null) {
                for (int i = 0; i < invokerHub.invokers.length(); i++) {
                    Object listener = invokerHub.invokers.get(i);
                    if (listener instanceof FloatingButtonInvoker) {
                        Reference buttonRef = ((FloatingButtonInvoker) listener).v;
                        Rect bounds;

                        if (buttonRef == null) {
                            bounds = new Rect();
                        } else {
                            FloatingButtonInvoker.FloatingButton btn =
                                    (FloatingButtonInvoker.FloatingButton) buttonRef.get();

                            // When btn.p or btn.q is zero the bounds stay empty, and an empty Rect
                            // contains no point, so the step is recorded.
                            if (btn != null && btn.p != 0 && btn.q != 0) {
                                int left = (int) btn.p;
                                int top = (int) btn.q;
                                int right = (int) (btn.p + btn.getWidth());
                                int bottom = (int) (btn.q + btn.getHeight());

                                bounds = new Rect(left, top, right, bottom);
                            } else {
                                // No button, or its position is still zero: use an empty rectangle
                                bounds = new Rect();
                            }
                        }

                        if (bounds.contains(x, y)) {
                            return;
                        }
                        break;
                    }
                }
            }
        }


        // Both an activity and its decor view are needed to resolve the touched view; otherwise
        // the step is dropped.
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        View decor = (activity != null) ? activity.getWindow().getDecorView() : null;
        if (activity == null || decor == null) return;

        kotlin.Pair hit;
        // Any error from the resolver is logged and the step is dropped rather than thrown to the
        // touch path.
        try {
            GestureResolver resolver = (GestureResolver) ServiceLocator.lazyHttp.getValue();
            hit = resolver.resolve(decor, rawX, rawY, action);
        } catch (Throwable t) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "Error while locating UI component", t);
            return;
        }

        // A null result means no component was found at the point.
        if (hit == null) return;
        ViewTarget target = (ViewTarget) hit.getFirst();
        String uiClass = (String) hit.getSecond();

        // Runs off the touch thread on the "USER-STEPS" executor. The task gets this tracker, the
        // view, its class name and the activity.
        BackgroundExecutor.execute("USER-STEPS", new StepTask(this, target, uiClass, activity));
    }
    /**
     * Returns early while the lifecycle monitor is disabled, and records nothing when
     * describeAsync returns null.
     */
    public static void recordInteraction(ViewTarget target, String vertex, Activity activity) throws InterruptedException, ExecutionException {
        if (!ServiceLocator.getLifecycleMonitor().isEnabled()) return;

        try {
            Future<ScreenshotEntry> future = target.describeAsync();

            if(future != null) {
                // A seek bar becomes MOVE. A checkable view then overrides that label: a currently
                // checked view gives DISABLE and an unchecked one gives ENABLE.
                if (target.isSeekBar()) vertex = "MOVE";

                if (target.isCheckable()) {
                    if (target.isChecked()) {
                        vertex = "DISABLE";
                    } else {
                        vertex = "ENABLE";
                    }
                }
                // The screen is named by the activity's simple class name.
                String drawerName = activity.getClass().getSimpleName();


                ServiceLocator.getLifecycleMonitor().recordInteraction(target,vertex,drawerName,future);

            }
        }catch (IllegalArgumentException ignored){
            // Only IllegalArgumentException is caught here; other exceptions reach the caller.
            SdkLogger.logError("IBG-Core","Error while adding repro interaction");

        }

    }

    public void recordEvent(String type, MotionEvent event) {
        // A null event, for example a fling with no down event, is ignored.
        if (event == null) return;
        // The raw screen coordinates are truncated to int and widened back to float.
        recordUserStep(type, (int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * Compares activities by identity, so the same activity keeps its existing detectors. With no
     * resumed activity the detectors are cleared and activityRef keeps pointing to the old
     * activity.
     */
    public void refreshDetectors() {
        Activity newActivity = ActivityTracker.instance.getResumedActivity();
        Activity oldActivity = (activityRef != null) ? (Activity) activityRef.get() : null;

        if (newActivity != oldActivity) {
            // Reset detectors if activity reference is not same as new activity
            gestureDetector = null;
            scaleDetectorRef = null;
            scaleDetector = null;

            if (newActivity != null) {
                // Held weakly so the tracker does not keep a finished activity alive.
                activityRef = new WeakReference<>(newActivity);
                gestureDetector = new GestureDetector(newActivity, new GestureListener());
                scaleDetector = new ScaleGestureDetector(newActivity, new ScaleListener());
                scaleDetectorRef = new WeakReference<>(scaleDetector);
            }
        }
    }



}

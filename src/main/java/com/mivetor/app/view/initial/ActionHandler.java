/*
 * Runs one of several unrelated UI and SDK actions on a single target object with a boolean
 * argument, chosen by an integer code, so one Runnable class can be posted for many different
 * callers. The constructor stores the code, the target and the flag, and run() casts the target to
 * the type that code expects and hands the flag on. A target whose type does not match its code
 * fails with a ClassCastException. Any code without its own case, including negative values,
 * reaches the default branch, which logs keyboard visibility.
 */
package com.mivetor.app.view.initial;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.mivetor.app.view.landingPages.LandingPageFragment;
import com.mivetor.app.view.share.viewholders.ActiveShareViewHolder;
import com.instabug.bug.BugReporting;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import app.control.SdkCore;

import app.support.KeyboardFocusListener;
import app.support.KeyboardTask;

import java.util.WeakHashMap;

import android.view.WindowInsetsController;
import android.view.WindowInsets;
import androidx.core.content.ContextCompat;

import app.reporting.ReproController;

/**
 * All three fields are final and set once, so a posted instance always runs the same action with
 * the same argument.
 */
public final class ActionHandler implements Runnable {
    // selects which of the bundled actions runs on the target
    public final int type;

    /**
     * Receiver of the action; its runtime type must match the case selected by type.
     */
    public final Object target;

    /**
     * Argument for the chosen action; its meaning differs by code, such as focus versus hide for
     * code 0 or the new availability for code 7.
     */
    public final boolean enabled;

    public ActionHandler(int type, Object target, boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int n = this.type;
        Object obj = this.target;

        // Stays null unless code 7 turns replay on, and that null is how the code tells on from
        // off.
        app.monitoring.SessionReplayMonitor sessionReplayMonitor = null;
        // Only set on API 30 and above; otherwise it stays null and the input method manager path
        // is used.
        WindowInsetsController controller = null;
        boolean z = this.enabled;

        switch (n) {
            case 0:
                RegisterProfileActivity activity = (RegisterProfileActivity) obj;
                // With the flag set, the employee id field takes focus; with it clear, the
                // keyboard is hidden instead.
                if (z) {
                    activity.initialEmployeeId.requestFocus();
                    return;
                }
                int noValue = RegisterProfileActivity.NO_VALUE;
                activity.hideKeyboard2();
                return;

            case 1:
                ((LandingPageFragment) obj).listener.onLandingPageLoaded(z);
                return;

            case 2:
                ActiveShareViewHolder.updateState((ActiveShareViewHolder) obj, z);
                return;

            case 3:
                AudioRendererEventListener.EventDispatcher listenerToDispatcher = (AudioRendererEventListener.EventDispatcher) obj;
                // getClass() throws a NullPointerException here if the dispatcher is null, before
                // anything is dispatched.
                listenerToDispatcher.getClass();
                listenerToDispatcher.skipSilenceEnabledChanged(z);
                return;

            case 4:
                View view = (View) obj;

                // With the flag set, the insets controller is tried first. Without a controller,
                // or with the flag clear, control falls through to the input method manager, so
                // both paths end with the keyboard requested.
                if (z) {
                    if (Build.VERSION.SDK_INT < 30) {
                        // walk the wrapped contexts up to the hosting activity
                        Context context = view.getContext();
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity) context).getWindow();
                                    if (window != null) {
                                        controller = null;
                                    }
                                } else {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                            }
                            break;
                        }
                    } else {
                        // From API 30 the view supplies its own insets controller, which can still
                        // be null when the view is not attached.
                        controller = view.getWindowInsetsController();
                    }
                    if (controller != null) {
                        // Showing the IME insets type brings up the soft keyboard, and the return
                        // skips the fallback below.
                        controller.show(WindowInsets.Type.ime());
                        return;
                    }
                }

                Context viewContext = view.getContext();
                int i3 = Build.VERSION.SDK_INT;
                Object manager;
                // From API 23 the typed lookup is used. Below that, the service name is resolved
                // first, and a null name gives a null manager.
                if (i3 >= 23) {
                    manager = ContextCompat.getSystemService(viewContext, InputMethodManager.class);
                } else {
                    String serviceName = ContextCompat.getSystemServiceName(viewContext, InputMethodManager.class);
                    manager = serviceName != null ? viewContext.getSystemService(serviceName) : null;
                }
                ((InputMethodManager) manager).showSoftInput(view, 1);
                return;


            case 6:
                app.sessions.SessionManager sessions = ((SdkCore) obj).sessionManager;
                // Sessions are resumed and then refreshed before the event is published.
                sessions.resume();
                sessions.refresh();
                app.logging.LogContext logContext = app.logging.LogContext.INSTANCE;
                // A set flag publishes DISABLED and a clear flag publishes STARTED.
                app.events.CoreEventPublisher.INSTANCE.publish(z ? app.events.CoreEvent.DISABLED : app.events.CoreEvent.STARTED);
                return;

            case 7:
                app.monitoring.SessionReplayMonitor sr = (app.monitoring.SessionReplayMonitor) obj;
                // Throws a Kotlin null-parameter exception at once if the monitor is null.
                Intrinsics.checkNotNullParameter(sr, "this$0");
                // Logs the current and new availability under the IBG-SR tag; trimIndent strips
                // the shared indentation of the multi-line text.
                logging.SdkLogger.debug("IBG-SR", kotlin.text.StringsKt.trimIndent("\n            [Monitoring] Handling configurations:\n            Current availability: " + sr.enabled + "\n            New availability: " + z + "\n        "));
                // An unchanged availability does nothing, so repeated configurations with the same
                // value neither restart nor stop replay.
                if (z != sr.enabled) {
                    sr.enabled = z;
                    if (z) {
                        sessionReplayMonitor = sr;
                    }
                    // Turning on re-initializes only when a session id exists; turning off shuts
                    // the monitor down. For example, enabled false, flag true and a sessionId set
                    // gives initialize(sessionId), while enabled true and flag false gives
                    // shutdown().
                    if (sessionReplayMonitor != null) {
                        String currentSessionId = sr.sessionId;
                        if (currentSessionId != null) {
                            sr.initialize(currentSessionId);
                            return;
                        }
                        return;
                    }
                    sr.shutdown();
                    return;
                }
                return;

            case 8:
                KeyboardFocusListener.LayoutTrigger layoutCallback = (KeyboardFocusListener.LayoutTrigger) obj;
                Boolean bool = z;
                // The trigger must be a KeyboardTask; its mode picks a notifying or a silent
                // update, and its listener leads to the owning observer.
                KeyboardTask trigger = (KeyboardTask) layoutCallback;
                int i = trigger.mode;
                KeyboardFocusListener rootObserver = KeyboardFocusListener.ownerOf(trigger.listener);
                switch (i) {
                    case 0:
                        rootObserver.getClass();
                        // notify only when the state actually changes
                        if (bool.booleanValue() != rootObserver.keyboardVisible) {
                            rootObserver.callback.onVisibilityChanged(bool.booleanValue());
                            // The state is stored after the callback, so the callback still sees
                            // the old stored value if it reads the observer.
                            rootObserver.keyboardVisible = bool.booleanValue();
                            return;
                        }
                        return;
                    default:
                        rootObserver.getClass();
                        // Other modes record the visibility without calling the callback, so the
                        // next mode-0 call compares against this value.
                        rootObserver.keyboardVisible = bool.booleanValue();
                        return;
                }

            default:
                ReproController factory = (ReproController) obj;
                factory.getClass();
                // Any Exception from the controller is reported as non-fatal and swallowed, so
                // keyboard logging does not pass it on to the caller.
                try {
                    factory.setKeyboardVisible(z);
                    return;
                } catch (Exception e) {
                    logging.Logger2.reportNonFatal(0, "couldn't log keyboard event", e);
                    return;
                }
        }
    }
}

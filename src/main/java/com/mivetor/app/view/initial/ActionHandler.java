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

import ed.i0_2;

import app.control.e0_2;

import app.support.s_2;
import app.support.t_2;

import java.util.WeakHashMap;

import p0.b1_2;
import p0.g0_2;
import p0.s0_2;

import app.reporting.k0_2;

/**
 * Runs one of several unrelated actions that all take a single flag; type picks the action and the
 * cast applied to target.
 */
public final class ActionHandler implements Runnable {
    // selects which of the bundled actions runs on the target
    public final int type;

    public final Object target;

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

        xu.j_2 norlaVoMonitor = null;
        b1_2 controller = null;
        // The meaning of the flag depends on the branch, for example show or hide, or turn on or
        // off.
        boolean z = this.enabled;

        switch (n) {
            case 0:
                RegisterProfileActivity activity = (RegisterProfileActivity) obj;
                // When the flag is true focus moves to the employee id field, otherwise the
                // keyboard is hidden.
                if (z) {
                    activity.initialEmployeeId.requestFocus();
                    return;
                }
                int noValue = RegisterProfileActivity.NO_VALUE;
                activity.hideKeyboard2();
                return;

            case 1:
                ((LandingPageFragment) obj).listener.showLandingPage(z);
                return;

            case 2:
                ActiveShareViewHolder.updateState((ActiveShareViewHolder) obj, z);
                return;

            case 3:
                qb.l_2.a_2 listenerToDispatcher = (qb.l_2.a_2) obj;
                listenerToDispatcher.getClass();
                int i2 = i0_2.a;
                listenerToDispatcher.b.L1(z);
                return;

            case 4:
                View view = (View) obj;

                if (z) {
                    WeakHashMap<View, s0_2> weakHashMap = g0_2.a;
                    // Below API 30 the controller is built from the activity window, so a view not
                    // attached to an activity gets no controller.
                    if (Build.VERSION.SDK_INT < 30) {
                        // walk the wrapped contexts up to the hosting activity
                        Context context = view.getContext();
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity) context).getWindow();
                                    if (window != null) {
                                        controller = new b1_2(window, view);
                                    }
                                } else {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                            }
                            break;
                        }
                    } else {
                        controller = g0_2.j_2.c(view);
                    }
                    // With no controller the code goes on to the InputMethodManager path below.
                    if (controller != null) {
                        controller.a.d();
                        return;
                    }
                }

                // Also reached when the flag is false, so the keyboard is asked to show in both
                // cases.
                Context viewContext = view.getContext();
                Object ignored = f0.a_2.a;
                int i3 = Build.VERSION.SDK_INT;
                Object manager;
                // From API 23 the service is looked up by class, before that by a name table; a
                // null name gives a null manager and showSoftInput then throws.
                if (i3 >= 23) {
                    manager = f0.a_2.b_2.b(viewContext, InputMethodManager.class);
                } else {
                    String serviceName = i3 >= 23 ? f0.a_2.b_2.c(viewContext, InputMethodManager.class) : f0.a_2.f_2.a.get(InputMethodManager.class);
                    manager = serviceName != null ? viewContext.getSystemService(serviceName) : null;
                }
                ((InputMethodManager) manager).showSoftInput(view, 1);
                return;

            case 5:
                a10.b_2.C(obj);
                BugReporting.b(z);
                return;

            case 6:
                gu.k_2 sessions = ((e0_2) obj).n;
                sessions.b();
                sessions.d();
                ju.a_2 logContext = ju.a_2.a_5;
                ou.l_2.a_5.a(z ? ou.c_2.b : ou.c_2.d);
                return;

            case 7:
                xu.j_2 sr = (xu.j_2) obj;
                Intrinsics.checkNotNullParameter(sr, "this$0");
                jv.c_2.c(v00.i_2.b("\n            [Monitoring] Handling configurations:\n            Current availability: " + sr.g + "\n            New availability: " + z + "\n        "), "IBG-SR");
                // Work is done only when availability changes; a repeated value is just logged.
                if (z != sr.g) {
                    sr.g = z;
                    if (z) {
                        norlaVoMonitor = sr;
                    }
                    // When turned on, the current session is handled only if one exists; when
                    // turned off, m runs.
                    if (norlaVoMonitor != null) {
                        String currentSessionId = sr.f;
                        if (currentSessionId != null) {
                            sr.h(currentSessionId);
                            return;
                        }
                        return;
                    }
                    sr.m();
                    return;
                }
                return;

            case 8:
                s_2.c_2 layoutCallback = (s_2.c_2) obj;
                Boolean bool = z;
                t_2 trigger = (t_2) layoutCallback;
                int i = trigger.a;
                var rootObserver = trigger.b;
                // Trigger 0 reports only changes; any other trigger records the state without
                // reporting.
                switch (i) {
                    case 0:
                        rootObserver.getClass();
                        // notify only when the state actually changes
                        if (bool.booleanValue() != rootObserver.l) {
                            rootObserver.this$0.n.a(bool.booleanValue());
                            // Stored after notifying, so the comparison above always uses the last
                            // state that was reported.
                            rootObserver.l = bool.booleanValue();
                            return;
                        }
                        return;
                    default:
                        rootObserver.getClass();
                        rootObserver.l = bool.booleanValue();
                        return;
                }

            default:
                k0_2 factory = (k0_2) obj;
                factory.getClass();
                // A failure to log the keyboard event is logged and dropped, so it never reaches
                // the caller.
                try {
                    factory.w(factory.b.c(), z);
                    return;
                } catch (Exception e) {
                    hq.a_2.c(0, "couldn't log keyboard event", e);
                    return;
                }
        }
    }
}

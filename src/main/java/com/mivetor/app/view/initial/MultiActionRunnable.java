package com.mivetor.app.view.initial;

import app.monitoring.SessionReplayMonitor;

/**
 * Deferred actions chosen by {@code type}; the target's class depends on the type.
 * 0: "next" on the last-name field of the profile step moves to the employee-id field when one is
 * asked for, else closes the keyboard (target: RegisterProfileActivity).
 * 7: switches the replay monitor on or off; switching off drops the session and shuts it down,
 * switching on takes effect at the next session start (target: SessionReplayMonitor).
 */
public final class MultiActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public MultiActionRunnable(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                RegisterProfileActivity activity = (RegisterProfileActivity) target;
                if (flag) {
                    activity.initialEmployeeId.requestFocus();
                } else {
                    activity.hideKeyboard();
                }
                return;
            }
            case 1:
                // The landing page's content finished loading (ActionHandler case 1): its host is told.
                ((com.mivetor.app.view.landingPages.LandingPageFragment) target).listener.onLandingPageLoaded(flag);
                return;
            case 7: {
                SessionReplayMonitor monitor = (SessionReplayMonitor) target;
                monitor.enabled = flag;
                if (!flag) {
                    monitor.sessionId = null;
                    monitor.shutdown();
                }
                return;
            }
            default:
                throw new IllegalStateException("no action of type " + type);
        }
    }
}

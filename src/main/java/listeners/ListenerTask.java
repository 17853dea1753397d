/*
 * A Runnable that applies one listener change on the manager's executor. Mode 0 removes the
 * listener from both ObjectTracker's tracked set and the manager's set. Any other mode adds it to
 * both sets, but only when the manager's feature flag is enabled.
 */
package listeners;

import tracking.ObjectTracker;

import app.apm.webview.WebViewTraceListener;

public final class ListenerTask implements Runnable {
    // 0 removes the listener, any other value adds it
    public final int mode;
    public final WebViewTraceListener listener;
    public final ListenerManager owner;

    /**
     * Manager-first argument order builds an add task (mode 1).
     */
    public ListenerTask(ListenerManager owner, WebViewTraceListener listener) {
        this.mode = 1;
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Listener-first argument order builds a remove task (mode 0).
     */
    public ListenerTask(WebViewTraceListener listener, ListenerManager owner) {
        this.mode = 0;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WebViewTraceListener listener = this.listener;
                ListenerManager owner = this.owner;
                ObjectTracker.instance.getClass();
                ObjectTracker.trackedSet.remove(listener);
                owner.listeners.remove(listener);
                break;
            default:
                ListenerManager owner2 = this.owner;
                WebViewTraceListener listener2 = this.listener;
                // The flag is checked when the task runs, not when it was queued. A disabled flag
                // leaves both sets unchanged.
                if (owner2.flags.isFeatureEnabled()) {
                    ObjectTracker.instance.getClass();
                    ObjectTracker.trackedSet.add(listener2);
                    owner2.listeners.add(listener2);
                    break;
                }
                break;
        }
    }
}

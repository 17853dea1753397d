/*
 * Static helper that calls ProcessInfo.update after fetching the ProcessInfo singleton.
 */
package app.notifications;

import app.settings5.ProcessInfo;

public abstract class ReplyUtils {
    public static final void resetState() {
        ProcessInfo.getInstance().getClass();
        ProcessInfo.update();
    }
}

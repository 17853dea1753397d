/*
 * A Runnable that changes the reporter's watchers map, which maps a watcher id to a flag for
 * whether its consent has been considered. Variant 0 adds the id and logs. Variant 1 sets the flag
 * and then calls refresh. Any other variant removes the id and also refreshes.
 */
package crashreport;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionHelpers;

public final class WatcherTask implements Runnable {
    public final int variant;
    public final CrashReporter reporter;
    public final int watcherId;

    public WatcherTask(CrashReporter crashReporter, int watcherId, int variant) {
        this.variant = variant;
        this.reporter = crashReporter;
        this.watcherId = watcherId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        CrashReporter reporter = this.reporter;
        int watcherId = this.watcherId;
        // 0 registers the watcher, 1 marks its consent as considered, anything else removes it
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                Map map = reporter.watchers;
                // An existing id keeps its current flag, so adding a watcher again does not reset
                // a considered consent to false. It also does not log a second time.
                if (!map.containsKey(watcherId)) {
                    map.put(watcherId, Boolean.FALSE);
                    SessionHelpers.logCrashWarning("Watcher " + watcherId + " added to crashes dir");
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                Map map2 = reporter.watchers;
                Integer valueOf = Integer.valueOf(watcherId);
                Boolean bool = Boolean.TRUE;
                // put runs even when the id was never added, which creates the entry already
                // marked as considered.
                map2.put(valueOf, bool);
                SessionHelpers.logCrashWarning("Considered consent of id -> " + watcherId);
                reporter.refresh();
                return;
            default:
                Intrinsics.checkNotNullParameter(reporter, "this$0");
                // Removing an id that is not present leaves the map unchanged, but the task still
                // logs and refreshes.
                reporter.watchers.remove(Integer.valueOf(watcherId));
                SessionHelpers.logCrashWarning("Watcher " + watcherId + " removed from crashes dir");
                reporter.refresh();
                return;
        }
    }
}

// Stand-in for the bug-reporting SDK's holder of the bug being written (its "live bug"). The SDK
// is not served by any registry; this keeps the one report that the report screen fills and sends.
package com.instabug.bug;

import com.instabug.bug.model.Bug;

public final class BugContext {
    private static BugContext instance;

    public Bug report;

    public static synchronized BugContext getInstance() {
        if (instance == null) {
            instance = new BugContext();
        }
        return instance;
    }
}

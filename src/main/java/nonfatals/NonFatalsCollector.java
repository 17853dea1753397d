package nonfatals;

import java.util.ArrayList;
import java.util.List;

/** The non-fatal exceptions recorded since the last diagnostics sync. */
public final class NonFatalsCollector {
    private static final List RECORDED = new ArrayList();

    public final List exceptions;

    public NonFatalsCollector() {
        synchronized (RECORDED) {
            exceptions = new ArrayList(RECORDED);
        }
    }

    public static void record(Object exception) {
        synchronized (RECORDED) {
            RECORDED.add(exception);
        }
    }

    public static void sync(DiagnosticsHandler handler, List exceptions) {
        if (handler != null) {
            handler.sync(exceptions);
        }
        synchronized (RECORDED) {
            RECORDED.removeAll(exceptions);
        }
    }
}

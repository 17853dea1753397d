package loadingstore;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screen-loading traces waiting to be sent, in memory; clearAll() drops them when the
 * screen-loading feature is turned off.
 */
public class ScreenLoadingStoreImpl implements ScreenLoadingStore {
    public final List<Object> traces = new ArrayList<>();

    public synchronized void add(Object trace) {
        traces.add(trace);
    }

    public synchronized void clearAll() {
        traces.clear();
    }
}

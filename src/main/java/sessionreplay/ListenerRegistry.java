/*
 * Keeps a duplicate-free list of BooleanCallback listeners and fans a boolean result out to them.
 */
package sessionreplay;


import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerRegistry implements SessionResultListener {

    public final ArrayList listeners = new ArrayList();

    @Override
    public final synchronized void onResult(BooleanCallback lifecycle) {
        ArrayList result;
        if (listeners.contains(lifecycle)) {
            result = null;
        } else {
            result = listeners;
        }
        if (result != null) {
            result.add(lifecycle);
        }
    }

    @Override
    public final void onResult(boolean value) {
        ArrayList snapshot;
        // The list is copied under the lock and the callbacks run outside it. A callback may
        // therefore register another without blocking or disturbing the iteration, though a
        // callback added meanwhile is not called this round.
        synchronized (this) {
            snapshot = new ArrayList(listeners);
        }
        for (Iterator it = snapshot.iterator(); it.hasNext(); ) {
            ((BooleanCallback) it.next()).onResult(value);
        }
    }

    /** The registry the SDK keeps (di2's storage provider). */
    public static ListenerRegistry getInstance() {
        return (ListenerRegistry) di2.ServiceLocator.storageProvider.getValue();
    }
}

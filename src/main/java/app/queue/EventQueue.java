/*
 * Process-wide singleton queue of FeatureRequest items backed by one ArrayList. It implements
 * QueueBase's short-named operations as size, indexed get, bulk add, clear, and returning the
 * backing list.
 */
package app.queue;

import java.util.ArrayList;
import java.util.List;

import model.FeatureRequest;

import queuebase.QueueBase;

public final class EventQueue extends QueueBase {

    /**
     * Volatile so the double-checked locking in getInstance2 publishes a fully built instance.
     */
    public static volatile EventQueue instance;
    public final ArrayList items = new ArrayList();

    private EventQueue() {
        // A second construction, for example through reflection, throws once an instance exists.
        if (instance != null)
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
    }

    public static EventQueue getInstance2() {
        /* Double-checked locking */
        if (instance == null) {
            synchronized (EventQueue.class) {
                if (instance == null) instance = new EventQueue();
            }
        }
        return instance;
    }

    @Override
    public final int e() {
        return items.size();
    }

    @Override
    public final FeatureRequest a(int i) {
        // Unchecked cast; an index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return (FeatureRequest) items.get(i);
    }

    @Override
    public final void c(List list) {
        items.addAll(list);
    }

    @Override
    public final void b() {
        items.clear();
    }

    @Override
    public final ArrayList d() {
        // Returns the live list itself, so changes made by callers change the queue.
        return items;
    }
}

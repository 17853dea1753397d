/*
 * Holds one shared, synchronized set whose entries are weakly referenced, so an object drops out
 * once nothing else references it. Class setup also builds a lazy value from SetFactory.
 */
package tracking;

import kotlin.LazyKt;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObjectTracker {

    public static final ObjectTracker instance = new ObjectTracker();

    public final static Set<Object> trackedSet;

    static {
        Set<Object> underlyingSet = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
        trackedSet = Collections.synchronizedSet(underlyingSet);

        LazyKt.lazy(SetFactory.instance);
    }

    private ObjectTracker() {
    }
}

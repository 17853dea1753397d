/*
 * Process-wide set of registered capture listeners that FragmentCaptureTask adds to and removes
 * from.
 */
package app.fragments2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.runtime.ServiceLocator;

public final class FragmentCaptureRegistry {

    public static final Guard guard = new Guard(0);
    /**
     * Wrapped with Collections.synchronizedSet so that add and remove calls from different threads
     * are serialized on the set.
     */
    public static final Set listeners = Collections.synchronizedSet(new HashSet());

    public static final class Guard {
        public Guard(int marker) {
            this();
        }

        private Guard() {
        }
    }

    static {
        ServiceLocator.getLogger();
    }

}

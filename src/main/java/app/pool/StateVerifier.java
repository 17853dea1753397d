/*
 * Marks pooled objects: FactoryPools sets isReleased on release and clears it on acquire, and
 * throwIfReleased then rejects use of a released object.
 */
package app.pool;

public abstract class StateVerifier {
    private StateVerifier() {
    }

    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;

        public DefaultStateVerifier() {
        }

        public final void throwIfReleased() {
            if (this.isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}

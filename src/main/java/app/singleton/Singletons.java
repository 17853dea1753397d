/*
 * Holds one eagerly created Instance, reachable as holder; its private constructor prevents any
 * other instance.
 */
package app.singleton;

public interface Singletons {
    public static final Instance holder = Instance.INSTANCE;

    final class Instance {
        public static final Instance INSTANCE = new Instance();

        private Instance() {
        }
    }
}

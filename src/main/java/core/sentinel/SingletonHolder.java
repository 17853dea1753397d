/*
 * Keeps one Sentinel, created when the class loads, in a volatile static field.
 */
package core.sentinel;

public final class SingletonHolder {
    private SingletonHolder() {}

    public static volatile Sentinel instance = new Sentinel(0);

    public static final class Sentinel {
        public Sentinel(int i) {
            this();
        }

        private Sentinel() {}
    }
}

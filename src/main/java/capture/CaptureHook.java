/*
 * Marker interface with no methods, holding only a singleton Companion constant; RectCollector
 * implements it.
 */
package capture;

public interface CaptureHook {
    public static final Companion companion = Companion.INSTANCE;

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}

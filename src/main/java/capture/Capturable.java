/*
 * Marker interface with no methods, exposing only a singleton Companion constant;
 * CaptureController implements it.
 */
package capture;

public interface Capturable {
    public static final Companion companion = Companion.INSTANCE;

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}

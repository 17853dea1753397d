package app.state;

/**
 * A change of the SDK's state that EventTracker hands on.
 */
public abstract class SdkStateEvent {
    /** The SDK stopped and its data was wiped. */
    public static final class Reset extends SdkStateEvent {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }
}

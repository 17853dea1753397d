package bgevents;

/** Events of the app moving to the background. */
public final class BackgroundEvents {
    private BackgroundEvents() {
    }

    public static final class BackgroundEvent {
        public final long time;

        public BackgroundEvent(long time) {
            this.time = time;
        }
    }
}

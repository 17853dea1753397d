package appevents;

/** Tracks the app's events; its callback type is implemented by the merged dispatcher. */
public final class AppEventsTracker {
    private AppEventsTracker() {
    }

    public interface Callback {
    }
}

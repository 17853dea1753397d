package app.events.model;

/**
 * An SDK event kept for diagnostics: its key and how many times it happened.
 */
public final class SdkEvent {
    public final String key;
    public final int count;

    public SdkEvent(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public String toString() {
        return "SdkEvent(key=" + key + ", count=" + count + ')';
    }
}

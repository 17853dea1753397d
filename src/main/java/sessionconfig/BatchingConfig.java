package sessionconfig;

/** Whether sessions are sent in batches. */
public final class BatchingConfig {
    public volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }
}

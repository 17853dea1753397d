package events;

import identity.SessionSettings;

/**
 * Holds the user-identification setting in memory for the process; it is off until set.
 */
public final class EventStorage implements SessionSettings {
    public volatile boolean enabled;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}

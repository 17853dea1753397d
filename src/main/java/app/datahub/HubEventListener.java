package app.datahub;

import events.Event;

/**
 * A data store that reacts to the SDK's events (features fetched: initialise or delete itself).
 */
public interface HubEventListener {
    void onEvent(Event event);
}

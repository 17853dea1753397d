/*
 * Callback contract that takes one Event per onEvent call.
 */
package app.datahub;

import events.Event;

public interface LogListener {
    void onEvent(Event event);
}

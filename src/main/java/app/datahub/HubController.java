/*
 * Contract for a hub controller: init, launch, event handling and an awaitable shutdown.
 */
package app.datahub;

import events.Event;

import java.util.concurrent.Future;

public interface HubController {
    void handleEvent(Event event);

    void init();

    void launch(String str);

    Future shutdown();
}

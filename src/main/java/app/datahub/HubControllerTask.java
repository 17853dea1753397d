/*
 * Does the data hub controller's work for a launch or for an event on whatever thread runs the
 * task. A launch names the store factory after the launch id and builds a hub directory. It stores
 * that directory on the controller, hands it to every store and then waits for each store. An
 * event is passed only to the stores that implement HubEventListener. A failure is logged, not
 * thrown.
 */
package app.datahub;

import events.Event;
import logging.SdkLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The data hub controller's work for a launch (kind 14: a new hub directory named after the
 * launch, handed to every store, whose initialisation is awaited) and for an event (kind 13:
 * passed to the stores that listen to events).
 */
public final class HubControllerTask implements Runnable {
    public final DataHubController controller;
    public final int kind;
    public final Object argument;

    public HubControllerTask(DataHubController controller, int kind, Object argument) {
        this.controller = controller;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        DataHubController controller = this.controller;
        try {
            if (this.kind == 14) {
                String launchId = (String) this.argument;
                SdkLogger.logDebug("[Hub] Launching data hub for launch " + launchId);
                // The name must be set before invoke(), which builds the directory under it.
                controller.storeFactory.setName(launchId);
                HubDirectory directory = (HubDirectory) controller.storeFactory.invoke();
                // Assigned before the null check, so a failed launch also clears the directory on
                // the controller.
                controller.directory = directory;
                if (directory == null) {
                    SdkLogger.logWarning("[Hub] No directory for the data hub, stores are not launched");
                    return;
                }
                // Every store is enqueued before any is awaited, so no store waits on another's
                // queue before it is handed the directory.
                List<Future> futures = new ArrayList<>();
                for (Object store : controller.stores) {
                    futures.add(((DataStore) store).enqueueDirectory(directory));
                }
                for (Future future : futures) {
                    // Blocks until that store is done; a failing store throws here and the stores
                    // after it are not awaited.
                    future.get();
                }
            } else {
                // Any kind other than 14 is handled as an event.
                Event event = (Event) this.argument;
                for (Object store : controller.stores) {
                    if (store instanceof HubEventListener) {
                        ((HubEventListener) store).onEvent(event);
                    }
                }
            }
        } catch (Exception e) {
            // A wrong argument type, an interrupted wait or a store's failure all end up here.
            SdkLogger.logErrorWithThrowable("IBG-Core", "[Hub] Error while handling " + (this.kind == 14 ? "launch" : "event") + ": " + e.getMessage(), e);
        }
    }
}

package app.state;

import java.util.concurrent.Executor;

/**
 * Keeps the app's current state (foreground or background) for the APM features; its work runs on
 * the executor it is given.
 */
public class AppStateDispatcher {
    public final Executor executor;
    public volatile String currentState;

    public AppStateDispatcher(Executor executor) {
        this.executor = executor;
    }

    public final String getCurrentState() {
        return currentState;
    }
}

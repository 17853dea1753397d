package tasks;

import app.control.ContextProvider;

/**
 * State checks the SDK's request classes run before they use the SDK.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws when the SDK has not been given the application's context yet. */
    public static void ensureReady() {
        if (ContextProvider.getApplicationContext() == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
    }
}

package appstate;

import app.executor.NamedExecutorService;

/**
 * The app-state dispatcher the service locator builds on its named executor.
 */
public final class AppStateDispatcher extends app.state.AppStateDispatcher {
    public AppStateDispatcher(NamedExecutorService executor) {
        super(executor);
    }
}

package providers;

import app.remoteconfig.RemoteConfigListener;

/**
 * A feature that takes part in the remote configuration: gives the listener the fetched
 * configuration is handed to, or null while it has none.
 */
public interface ConfigListenerProvider {
    RemoteConfigListener getListener();
}

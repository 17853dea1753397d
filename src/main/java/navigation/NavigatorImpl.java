/*
 * Keeps the four collaborators the navigator is built with (its task store, the session DAO, the
 * APM config provider and the APM logger), each fixed at construction.
 */
package navigation;

import app.apm.ApmLogger;
import app.sessiondb.SessionDao;
import config.ApmConfigProvider;
import task.ConfigurableTask;

/**
 * The navigator over its store, the session store and the APM config.
 */
public final class NavigatorImpl implements Navigator {
    public final ConfigurableTask store;
    public final SessionDao sessionDao;
    public final ApmConfigProvider config;
    public final ApmLogger logger;

    public NavigatorImpl(ConfigurableTask store, SessionDao sessionDao, ApmConfigProvider config, ApmLogger logger) {
        this.store = store;
        this.sessionDao = sessionDao;
        this.config = config;
        this.logger = logger;
    }
}

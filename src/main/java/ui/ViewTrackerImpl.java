/*
 * Bundles the config, tracker registry, session store, config provider and logger that a view
 * tracker works with, and registers each new instance with the registry while it is being built.
 */
package ui;

import app.apm.ApmLogger;
import app.sessiondb.SessionDao;
import config.ApmConfigProvider;
import viewtracking.ViewTrackerConfig;
import viewtracking.ViewTrackerRegistry;

/**
 * The view tracker built from its config, the registry of running trackers and the session store.
 */
public final class ViewTrackerImpl implements ViewTracker {
    public final ViewTrackerConfig config;
    public final ViewTrackerRegistry registry;
    public final SessionDao sessionDao;
    public final ApmConfigProvider configProvider;
    public final ApmLogger logger;

    public ViewTrackerImpl(ViewTrackerConfig config, ViewTrackerRegistry registry, SessionDao sessionDao, ApmConfigProvider configProvider, ApmLogger logger) {
        this.config = config;
        this.registry = registry;
        this.sessionDao = sessionDao;
        this.configProvider = configProvider;
        this.logger = logger;
        // Registration happens inside the constructor, so the tracker is in the registry's
        // collection as soon as it exists and needs no separate call.
        registry.trackers.add(this);
    }
}

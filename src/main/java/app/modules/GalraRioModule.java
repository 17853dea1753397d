package app.modules;

import app.apm2.Module;

/**
 * A module that hands one component (a config, a sender) to the APM core.
 */
public final class GalraRioModule implements Module {
    public final Object component;

    public GalraRioModule(Object component) {
        this.component = component;
    }
}

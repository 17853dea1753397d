package app.modules;

import app.apm2.Module;

/**
 * A module that hands one component (a config, a sender) to the APM core.
 */
public final class ComponentModule implements Module {
    public final Object component;

    public ComponentModule(Object component) {
        this.component = component;
    }
}

/*
 * A single EventBus instance created eagerly at class load; the private constructor prevents any
 * other.
 */
package app.init;

import app.events2.EventBus;

public final class AppStartupSingleton extends EventBus {
    public static final AppStartupSingleton instance = new AppStartupSingleton();

    private AppStartupSingleton() {
    }
}

// A stand-in for the bug-reporting SDK's plugin registry (the SDK is not served by any registry):
// the feature modules (reporting, crashes, APM, ...) that the SDK core asks for their session data
// and tells to drop it. Modules add themselves to plugins under the lock.
package com.instabug.library.core.plugin;

import java.util.ArrayList;

public final class PluginRegistry {
    public static final Object lock = new Object();
    public static final ArrayList<Object> plugins = new ArrayList<>();

    private PluginRegistry() {
    }

    /** Whether any module has registered; the caller names what it was about to do. */
    public static boolean isInitialized(String caller) {
        synchronized (lock) {
            return !plugins.isEmpty();
        }
    }

    /** The registered modules, copied under the lock. */
    public static ArrayList getPlugins() {
        synchronized (lock) {
            return new ArrayList<>(plugins);
        }
    }

    /** Tells each registered module that the SDK stops. */
    public static void stopPlugins() {
        for (Object plugin : getPlugins()) {
            if (plugin instanceof Plugin) {
                ((Plugin) plugin).stop();
            }
        }
    }

    /** The session data controllers of the registered modules (those modules that are one). */
    public static java.util.List<app.session.sync.SessionDataController> getDataControllers() {
        java.util.ArrayList<app.session.sync.SessionDataController> controllers = new java.util.ArrayList<>();
        synchronized (lock) {
            for (Object plugin : plugins) {
                if (plugin instanceof app.session.sync.SessionDataController) {
                    controllers.add((app.session.sync.SessionDataController) plugin);
                }
            }
        }
        return controllers;
    }
}

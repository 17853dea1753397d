/*
 * Passes application configuration changes on to registered listeners. Adding the first listener
 * registers this object for the application's component callbacks, and clearing unregisters it, so
 * callbacks arrive only while listeners exist.
 */
package app.reprosteps;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app's configuration (orientation, locale, ...) changes; it follows
 * the application's component callbacks while it has listeners.
 */
public final class PermissionHelper2 implements ListenerHost, ComponentCallbacks {
    public final Application application;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public PermissionHelper2(Application application) {
        this.application = application;
    }

    @Override
    public synchronized void addListener(Listener listener) {
        // Registers only when the list goes from empty to non-empty, so later adds do not register
        // the callbacks again.
        if (this.listeners.isEmpty()) {
            this.application.registerComponentCallbacks(this);
        }
        this.listeners.addIfAbsent(listener);
    }

    @Override
    public synchronized void clearListeners() {
        // Unregisters only when listeners were held, which is when a registration was made.
        if (!this.listeners.isEmpty()) {
            this.application.unregisterComponentCallbacks(this);
        }
        this.listeners.clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The copy-on-write list is iterated as a snapshot, so listeners added or cleared during
        // delivery do not disturb this loop.
        for (Listener listener : this.listeners) {
            listener.onChanged();
        }
    }

    @Override
    public void onLowMemory() {
    }
}

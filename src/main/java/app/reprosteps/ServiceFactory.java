/*
 * Lazy initializer that builds the permission helper from the application context.
 */
package app.reprosteps;

import android.app.Application;

import app.control.ContextProvider;
import app.di3.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Application context = (Application) ContextProvider.getContext();
        // A Kotlin lazy caches whatever its first invoke returns, null included, so a missing
        // context here leaves the helper null for good.
        if (context == null) {
            return null;
        }
        // Touches the locator so its class is initialized before the helper is built.
        ServiceLocator serviceLocator = ServiceLocator.instance;
        return new PermissionHelper2(context);
    }
}

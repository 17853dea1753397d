/*
 * Zero-argument function used as the initializer of ServiceHolder's lazy value. Each invoke reads
 * the lazily created ApmPreferences value and wraps it in a new ServiceProvider.
 */
package app.services;

import app.prefs.PreferenceFactory;
import prefs.ApmPreferences;

import app.di.ServiceProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Reading these statics makes sure their classes are initialized first
        Object source = ApmPreferences.lazyPreferences.getValue();
        return new ServiceProvider(source);
    }
}

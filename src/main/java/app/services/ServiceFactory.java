package app.services;

import app.prefs.PreferenceFactory;
import prefs.PreferenceSource;
import util.PreferenceStore;

import app.di.ServiceProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory lambda for the service provider; every invoke builds a fresh provider with a new
 * preference source.
 */
public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Reading these statics makes sure their classes are initialized first
        Object companion = ServiceProvider.companion;
        PreferenceStore store = PreferenceFactory.store;
        PreferenceSource source = new PreferenceSource();
        return new ServiceProvider(source);
    }
}

/*
 * Holds one process-wide, lazily created value whose factory, ApmDatabaseProvider, opens the APM
 * shared preferences through the application context held by ServiceLocator.
 */
package app.apm2;

import android.content.Context;

import app.runtime.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.support.LazyValue;


public abstract class ApmStorage {

    public static final LazyValue database = new LazyValue(ApmDatabaseProvider.INSTANCE, ServiceLocator.class, 0);

    // Opens the "instabug_apm" preferences once an application context is available.
    public static final class ApmDatabaseProvider extends Lambda implements Function0 {
        /**
         * One shared instance is enough because the provider keeps no state.
         */
        public static final ApmDatabaseProvider INSTANCE = new ApmDatabaseProvider();

        public ApmDatabaseProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = ServiceLocator.getAppContext();
            // Gives null rather than failing when no application context is set yet.
            return context != null ? app.di3.ServiceLocator.getSharedPref(context, "instabug_apm") : null;
        }
    }
}

/*
 * Lazy initializer behind ServiceLocator.getSettings that builds CrashSettingsImpl around the
 * retry policy app.di3.ServiceLocator.createRetryPolicy creates at that moment.
 */
package di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import settings.CrashSettingsImpl;

public final class SettingsFactory extends Lambda implements Function0 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CrashSettingsImpl(app.di3.ServiceLocator.createRetryPolicy());
    }
}

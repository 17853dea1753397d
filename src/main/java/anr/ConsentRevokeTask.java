/*
 * Background task posted by the plugin's stop hook. It marks id 3 disabled in the crash handler,
 * then gives cleansing consent for id 3 to the session directory, lifecycle monitor and data
 * facade, without changing the plugin's enabled flag.
 */
package anr;


import di.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentRevokeTask extends Lambda<Unit> implements Function0<Unit> {
    public final BackgroundAnrPlugin plugin;

    public ConsentRevokeTask(BackgroundAnrPlugin plugin) {
        super(0);
        this.plugin = plugin;
    }

    @Override
    public final Unit invoke() {
        ServiceLocator.getCrashHandler().markDisabled(3, 1);
        ServiceLocator.getSessionDirectory().consentOnCleansing(3);
        app.di3.ServiceLocator.getLifecycleMonitor().consentOnCleansing(3);
        app.di3.ServiceLocator.getDataFacade().consentOnCleansing(3);
        return Unit.INSTANCE;
    }
}

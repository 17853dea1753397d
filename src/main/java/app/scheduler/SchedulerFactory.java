/*
 * Dependency-injection factory that turns nine providers into a DefaultScheduler. The constructor
 * only stores the providers and resolves nothing. get then pulls one value from each provider and
 * passes them to the DefaultScheduler constructor in a fixed order.
 */
package app.scheduler;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Creates a {@link DefaultScheduler} from the injected providers.
 */
public final class SchedulerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<BackendRegistry> eventStoreProvider;
    public final Provider<EventStore> clientProvider;
    public final Provider<EventScheduler> jobInfoProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SynchronizationGuard> schedulerProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<ClientHealthMetricsStore> configProvider;

    /**
     * Raw Providers are stored into typed fields without a check, so a provider of the wrong type
     * fails with ClassCastException only when get runs. clockProvider and uptimeClockProvider
     * receive the event clock and uptime clock factories.
     */
    public SchedulerFactory(
            Provider contextProvider,
            Provider eventStoreProvider,
            Provider clientProvider,
            Provider jobInfoProvider,
            Provider executorProvider,
            Provider schedulerProvider,
            TimeModule_EventClockFactory clockProvider,
            TimeModule_UptimeClockFactory uptimeClockProvider,
            Provider configProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clientProvider = clientProvider;
        this.jobInfoProvider = jobInfoProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new DefaultScheduler and calls get on every provider again, so
        // whether dependencies are shared between schedulers depends on how each provider scopes
        // its values. The argument order must match the DefaultScheduler constructor exactly, e.g.
        // clockProvider before uptimeClockProvider.
        return new DefaultScheduler(contextProvider.get(), eventStoreProvider.get(), clientProvider.get(), jobInfoProvider.get(),
                executorProvider.get(), schedulerProvider.get(), clockProvider.get(), uptimeClockProvider.get(), configProvider.get());
    }
}

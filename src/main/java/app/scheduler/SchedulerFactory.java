package app.scheduler;

import android.content.Context;

import backends.EventStoreClient;
import inject.Factory;
import modules.EventSchedulerProvider;
import persistence.Config;
import persistence.EventStore;
import synchronization.TaskScheduler;
import time.Clock;
import time.ClockProvider;
import time.UptimeClockProvider;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Creates a {@link DefaultScheduler} from the injected providers.
 */
public final class SchedulerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<EventStoreClient> eventStoreProvider;
    /**
     * Typed as EventStore, while eventStoreProvider yields EventStoreClient. Keep them in this
     * order in the constructor call.
     */
    public final Provider<EventStore> clientProvider;
    public final Provider<EventScheduler> jobInfoProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<TaskScheduler> schedulerProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<Config> configProvider;

    /**
     * The raw Provider parameters are not type-checked here. A provider of the wrong type fails
     * with ClassCastException only when get() runs.
     */
    public SchedulerFactory(
            Provider contextProvider,
            Provider eventStoreProvider,
            Provider clientProvider,
            EventSchedulerProvider jobInfoProvider,
            Provider executorProvider,
            Provider schedulerProvider,
            ClockProvider clockProvider,
            UptimeClockProvider uptimeClockProvider,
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
        // Every call pulls from all nine providers and builds a new DefaultScheduler. The argument
        // order must match its constructor, and provider scopes decide which instances are shared.
        return new DefaultScheduler(contextProvider.get(), eventStoreProvider.get(), clientProvider.get(), jobInfoProvider.get(),
                executorProvider.get(), schedulerProvider.get(), clockProvider.get(), uptimeClockProvider.get(), configProvider.get());
    }
}

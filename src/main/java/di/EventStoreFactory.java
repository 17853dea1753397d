/*
 * Lazy initializer that gives ServiceLocator.getEventStore a single IncidentReporterImpl, created
 * the first time the event store is asked for.
 */
package di;

import kotlin.jvm.functions.Function0;
import incidents.IncidentReporterImpl;

import kotlin.jvm.internal.Lambda;
public final class EventStoreFactory extends Lambda implements Function0 {
    public static final EventStoreFactory INSTANCE = new EventStoreFactory();

    public EventStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new IncidentReporterImpl();
    }
}

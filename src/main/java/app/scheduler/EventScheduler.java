/*
 * Contract for scheduling and rescheduling work for a transport context, passing the retry count
 * along.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Schedules work for a log event.
 */
public interface EventScheduler {
    void schedule(final TransportContext event, final int retryCount, final boolean schedule);

    void reschedule(final TransportContext event, final int retryCount);

}

/*
 * A Runnable that does one of two jobs, chosen by taskKind. Kind 0 runs an upload attempt: it runs
 * a store task under the synchronization guard, then schedules the event at once if a network is
 * connected and otherwise runs a MultiTask under the guard, and it calls the supplied resetter at
 * the end. Any other kind passes an encoder output buffer's index and info to that output's
 * listener.
 */
package app.scheduler;

import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.config.MultiTask;
import com.mivetor.app.view.session.RatingChangeListener;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import audio.AudioEncoder;
import media.audio.BaseEncoder;

import java.util.Objects;

/**
 * Runnable shared by the upload job and the encoder buffer callback, selected by {@code taskKind}.
 */
public final class ScheduledJobRunnable implements Runnable {
    public final int taskKind;
    public final Object first, second;
    public final int count;
    public final Object third;

    public ScheduledJobRunnable(Object f, Object s, int c, Object t, int k) {
        this.taskKind = k;
        first = f;
        second = s;
        count = c;
        third = t;
    }

    @Override
    public void run() {
        int taskKind = this.taskKind;
        Object first = this.first;
        Object second = this.second;
        int count = this.count;
        Object third = this.third;
        switch (taskKind) {
            default:
                AudioEncoder.Output out = (AudioEncoder.Output)first;
                MediaCodec.BufferInfo info = (MediaCodec.BufferInfo)third;
                BaseEncoder.Listener listener = out.listener;
                // When no listener is set, the buffer is not reported to anyone.
                if (listener != null)
                    listener.onBufferReady(count, info);
                break;
            case 0:DefaultScheduler scheduler = (DefaultScheduler)first;
                TransportContext event = (TransportContext)second;
                int retryCount = count;
                Runnable resetter = (Runnable)third;
                SynchronizationGuard scheduler2 = scheduler.taskScheduler;
                try {
                    EventStore eventStore = scheduler.eventStore;
                    Objects.requireNonNull(eventStore);
                    // The guard can throw SynchronizationException here or in the later critical
                    // section, and both cases land in the catch below.
                    scheduler2.runCriticalSection(new RatingChangeListener(5, eventStore));

                    //check for network connectivity
                    NetworkInfo networkInfo = ((ConnectivityManager) scheduler.context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when no network is active, so null counts
                    // as unavailable.
                    boolean isAvail = networkInfo != null && networkInfo.isConnected();

                    //when connected, schedule the event immediately, else hand it to the task scheduler
                    if (isAvail)
                        scheduler.scheduleNow(event, retryCount);
                    else
                        scheduler2.runCriticalSection(new MultiTask(scheduler, event, retryCount,1));
                } catch (SynchronizationException e) {
                    EventScheduler eventScheduler = scheduler.eventScheduler;
                    // A failed guard is handled by asking the event scheduler to reschedule with
                    // the count one higher, e.g. retry 2 becomes 3.
                    eventScheduler.reschedule(event, retryCount + 1);
                } finally {
                    // Runs on success, on the reschedule path and on any other exception, so the
                    // resetter is never skipped.
                    resetter.run();
                }
        }
    }
}

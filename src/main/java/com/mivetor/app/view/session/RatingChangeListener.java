/*
 * One object serves many unrelated callback interfaces. Each method casts target to the type it
 * needs, so an instance only works through the interface its creator has in mind. Only execute and
 * invoke read kind; the other methods ignore it. For example, InitialSessionLayoutListener passes
 * kind 0 with itself as target, and the tour helper later calls onEmpty on it.
 */
package com.mivetor.app.view.session;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.mivetor.app.view.session.viewholders.HeaderViewHolder;
import com.instabug.bug.BugReporting;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import app.util.OnboardingTourHelper;

/* Shared callback object; {@code kind} selects which behaviour runs on {@code target}. */
public final class RatingChangeListener implements OnboardingTourHelper.OnboardingCallback, selection.SelectionCallback.NoteListener, Runnable,
        SynchronizationGuard.CriticalSection, ListenerSet.Event, com.google.android.exoplayer2.util.Consumer,
        Continuation, OnCompleteListener {

    /**
     * Only the values 7, 12, 14, 15 and 16 pick a branch; any other value takes the default branch
     * in execute and invoke.
     */
    public final int kind;

    /**
     * Each method casts this at call time, so an instance given the wrong type fails with a
     * ClassCastException only when that method runs.
     */
    public final Object target;

    public RatingChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Here target must be a HeaderViewHolder whose listener is a SessionFragment; the selected
     * text opens that fragment's notes dialog.
     */
    @Override
    public final void onTextSelected(String str) {
        ((SessionFragment) ((HeaderViewHolder) this.target).listener).showNotesDialog(str);
    }

    @Override
    public final void accept(Object obj) {
        // Here target holds the error, and obj is the dispatcher that reports it.
        Exception exception = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError(exception);
    }

    /**
     * Turns the task's Bundle into a string or an IOException. Keys are checked in a fixed order:
     * registration_id, then unregistered, then error.
     */
    @Override
    public final Object then(Task task) {
        try {
            // getResult with IOException.class rethrows an IOException from a failed task as it
            // is, not wrapped.
            BaseBundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                String string2 = bundle.getString("unregistered");
                if (string2 != null) {
                    return string2;
                }
                String string3 = bundle.getString("error");
                // Only "RST" is renamed to INSTANCE_ID_RESET; any other error text becomes the
                // exception message unchanged.
                if ("RST".equals(string3)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string3 != null) {
                    throw new IOException(string3);
                } else {
                    // The bundle has none of the expected keys, so it is logged with a stack trace
                    // before failing as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            } else {
                return string;
            }
        } catch (Throwable th) {
            // The caught throwable, including checked IOExceptions, is rethrown unchanged instead
            // of being wrapped, so callers see the original exception.
            throw sneakyThrow(th);
        }
    }

    /**
     * With kind 7 this loads metrics from a ClientHealthMetricsStore; any other kind runs cleanUp
     * on an EventStore.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 7:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            default:
                return ((EventStore) this.target).cleanUp();
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Cancels the ScheduledFuture without interrupting a task already running.
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Here target must be the InitialSessionLayoutListener that started the tour.
     */
    @Override
    public final void onEmpty() {
        InitialSessionLayoutListener initialSessionLayoutListener = (InitialSessionLayoutListener) this.target;
        initialSessionLayoutListener.session.onSessionTourFinished();
    }

    /**
     * obj is the player listener. kind picks the callback: 12 media metadata, 14 metadata, 15
     * device info, 16 cues; any other kind sends target as a VideoSize.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 12: {
                MediaMetadata metadata = (MediaMetadata) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(metadata);
                return;
            }
            case 14: {
                Metadata cues = (Metadata) this.target;
                ((Player.Listener) obj).onMetadata(cues);
                return;
            }
            case 15: {
                DeviceInfo error = (DeviceInfo) this.target;
                ((Player.Listener) obj).onDeviceInfoChanged(error);
                return;
            }
            case 16: {
                CueGroup info = (CueGroup) this.target;
                ((Player.Listener) obj).onCues(info);
                return;
            }
            default: {
                VideoSize videoSize = (VideoSize) this.target;
                ((Player.Listener) obj).onVideoSizeChanged(videoSize);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // target is only checked for null and is not otherwise used.
        Objects.requireNonNull(this.target);
        // Sets the bug-reporting invocation events again to their current values.
        BugReporting.setInvocationEvents(BugReporting.getInvocationEvents());
    }

    /**
     * The cast to T is erased at runtime, so any throwable escapes without a checked declaration;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * One object stands in for many unrelated callbacks: it implements over a dozen callback
 * interfaces, and each method reads the two captured values, first and second, by casting them to
 * the types it expects. The methods d, e, invoke and run_2 also switch on kind to pick one of
 * several behaviours, so a single instance serves only the methods and kind that match what was
 * captured. The cases cover annotation and presenter hand-offs, screenshot capture with ignored
 * views, track-selection state and per-track filtering against a viewport size, task
 * continuations, deleting session rows, and small SharedPreferences reads and writes. Two methods
 * are meant to chain: apply yields the Pair of bitmap and HashMap that b expects in first.
 */
package app.media.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.util.Pair;
import android.view.PixelCopy;

import kotlin.collections.EmptyList;
import com.instabug.chat.annotation.AnnotationLayout;
import com.instabug.chat.annotation.ColorPickerPopUpView;

import ed.q_2;

import fd.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ob.d0_2;
import ob.w0_2;

import app.media.listeners.h_2;

import pc.g0_2;
import prefs.SharedPreferencesStorage;
import prefs.SharedPreferencesStorageEditor;

public final class PlaybackCallbackAdapter implements
        q_2.b_2,
        q_2.a_2,
        bd.d_2.g_2.a_2,
        ie.d_2,
        ie.a_2,
        app.config.ReturnableRunnable,
        ez.a_2,
        com.instabug.library.util.d_2.a_2,
        ColorPickerPopUpView.c_2,
        ez.c_2,
        zy.c_2 {
    // Selects which of the wrapped callbacks this instance performs.
    public final int kind;
    /**
     * The first captured value. Its real type depends on which method runs and on kind, and every
     * method casts it without checking, so a wrong constructor argument fails with
     * ClassCastException only when that method is called.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order (first, kind, second), not in field order, so swapping first
     * and second still compiles but breaks the casts later.
     */
    public PlaybackCallbackAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        // Needs first to be an AnnotationLayout and second a Runnable; both are handed unchanged
        // to the static AnnotationLayout.a.
        AnnotationLayout.a((AnnotationLayout) first, (Runnable) second);
    }

    @Override
    public final void accept(Object input) {
        fm.f_2 presenter = ((fm.f_2) first);
        fm.d_2 listener = ((fm.d_2) second);
        // The list is stored in the presenter's field m before the listener is told, so code run
        // from n or n7 already sees the new list; n always runs before n7.
        ArrayList steps = presenter.m = (ArrayList) input;
        listener.n();
        listener.n7(steps);
    }

    @Override
    public final Object apply(Object screenShot) {
        Activity activity = ((Activity) first);
        int[] ignoredViewsResIds = ((int[]) second);
        Bitmap bitmap = (Bitmap) screenShot;
        Pair pair;
        try {
            // Any Exception or OutOfMemoryError while building the map is logged, and the fallback
            // is an empty HashMap, so the caller always gets a Pair of the bitmap and a map.
            pair = new Pair(bitmap, jr.e_2.a(activity, ignoredViewsResIds));
        } catch (OutOfMemoryError | Exception e) {
            Throwable throwable;
            // The log message is the fixed text only when the throwable has a message, and an
            // empty string otherwise; the throwable itself is logged in both cases.
            hq.a_2.c(0, (throwable = e).getMessage() != null ? "Something went wrong while hide Ignored Views " : "", throwable);
            pair = new Pair(bitmap, new HashMap());
        }
        return pair;
    }

    @Override
    public final void b(kz.a_2.a_3 onDone) {
        // Expects first to be the Pair built by apply (bitmap, HashMap of ignored views) and
        // second the Activity whose window is copied.
        Pair ignoredViewsMap = (Pair) first;
        Activity activity = (Activity) second;
        Bitmap screenShot = (Bitmap) ignoredViewsMap.first;
        HashMap ignoredViews = (HashMap) ignoredViewsMap.second;
        // PixelCopy.request copies the window's pixels into the given bitmap and reports back
        // through the jr.d_2 listener on the handler from jr.f_2.c. A failure thrown while
        // starting the request is logged and passed to onDone.c instead, so onDone hears of that
        // failure too.
        try {
            // Capture screenshot
            PixelCopy.request(
                    activity.getWindow(),
                    screenShot,
                    new jr.d_2(activity, screenShot, onDone, ignoredViews),
                    (Handler) jr.f_2.c.getValue()
            );
        } catch (OutOfMemoryError | Exception e) {
            Throwable throwable;
            hq.a_2.c(0, (throwable = e).getMessage() != null ? "Something went wrong while capturing " : "", throwable);
            onDone.c(throwable);
        }
    }

    @Override
    public final void c(Object listener, ed.l_2 trackSelections) {
        // Builds a TrackSelectionState from the selections and eventSource.p and sends it,
        // together with the player in second, to the listener.
        h_2 eventSource = (h_2) first;
        w0_2 player = (w0_2) second;
        ((PlaybackListener) listener).onTrackSelectionChanged(player,
                new PlaybackListener.TrackSelectionState(trackSelections, eventSource.p));
    }

    @Override
    public final Object d(ie.i_2 wrapper) {
        // Kind 11 may replace the task result; every other kind removes an entry and passes the
        // same task through.
        switch (kind) {
            case 11:
                Context context = (Context)first;
                Intent intent = (Intent)second;
                // The result is swapped for a new task only when td.d_2.a() is true and
                // wrapper.h() holds 402; in every other case the incoming wrapper is returned as
                // it is.
                if (td.d_2.a() && ((Integer)wrapper.h()).intValue() == 402) {
                    return vg.g_2.a(context, intent).e(new n.a_2(10), new rc.a_2(15));
                }
                return wrapper;
            default:
                final vg.v_2 adapter = (vg.v_2)first;
                final String action = (String)second;
                // Locking on the adapter orders this removal from adapter.b with any other code
                // that synchronizes on the same adapter object.
                synchronized (adapter) {
                    adapter.b.remove(action);
                    return wrapper;
                }
        }
    }

    @Override
    public final ag.j0_2 e(int i, g0_2 trackGroups, int[] mixedMimeTypeAdaptationSupport) {
        // Kind 8 wraps every track with the preferred MIME type. Any other kind first works out a
        // pixel cap from the viewport limits, then marks each track as within or outside that cap.
        int outerClassKind = kind;
        Object outerClassSecond = second;
        Object outerClassFirst = first;
        switch (outerClassKind) {
            case 8: {
                final bd.d_2.c_2 parameters = (bd.d_2.c_2) outerClassFirst;
                final String preferredMimeType = ((String) outerClassSecond);
                ag.q_2.a_2 result = new ag.q_2.a_2<>();
                // mixedMimeTypeAdaptationSupport is indexed per track, so it must hold at least
                // trackGroups.l entries.
                for (int trackIndex = 0; trackIndex < trackGroups.l; trackIndex++) {
                    result.d(new bd.d_2.f_2(i, trackGroups, trackIndex, parameters, mixedMimeTypeAdaptationSupport[trackIndex], preferredMimeType));
                }
                return result.f();
            }
            default: {
                final bd.d_2.c_2 parameters2 = (bd.d_2.c_2) outerClassFirst;
                final int[] rendererSupport = (int[]) outerClassSecond;
                // rendererSupport is indexed by the group index i, not by the track, so one value
                // is shared by all tracks of this group.
                final int rendererSupportForGroup = rendererSupport[i];
                final int maxVideoWidth = parameters2.t;
                final int maxVideoHeight = parameters2.u;
                int maxVideoPixelsToRetainForViewport;
                // If either viewport limit is Integer.MAX_VALUE there is no viewport, the cap
                // stays at MAX_VALUE, and the second loop marks every track as within constraints.
                if (maxVideoWidth != Integer.MAX_VALUE && maxVideoHeight != Integer.MAX_VALUE) {
                    maxVideoPixelsToRetainForViewport = Integer.MAX_VALUE;
                    // Find the smallest format that still covers about 98% of the viewport.
                    for (int trackIndex = 0; trackIndex < trackGroups.l; trackIndex++) {
                        d0_2 format = trackGroups.o[trackIndex];
                        int width = format.B;
                        int height;
                        // Formats whose width or height is not positive are skipped and can never
                        // lower the cap.
                        if (width > 0 && (height = format.C) > 0) {
                            boolean isHorizontal = width > height;
                            boolean isViewportOrientationMismatch =
                                    maxVideoWidth > maxVideoHeight != isHorizontal;
                            final int maxVideoWidth1;
                            final int maxVideoHeight1;
                            // With parameters2.v set and the viewport's orientation unlike the
                            // format's, the viewport is turned. For example, a 1920x1080 limit
                            // checked against a 720x1280 format becomes 1080x1920.
                            if (parameters2.v && isViewportOrientationMismatch) {
                                maxVideoWidth1 = maxVideoHeight;
                                maxVideoHeight1 = maxVideoWidth;
                            } else {
                                maxVideoWidth1 = maxVideoWidth;
                                maxVideoHeight1 = maxVideoHeight;
                            }
                            // Cross-multiplying compares aspect ratios without division. When
                            // maxPixels1 >= maxPixels2 the format is at least as wide, relative to
                            // its height, as the viewport, so its width fills the viewport and the
                            // height is derived with ed.i0_2.f; otherwise the height fills the
                            // viewport and the width is derived.
                            int maxPixels1 = width * maxVideoHeight1;
                            int maxPixels2 = height * maxVideoWidth1;
                            final Point maxVideoSizeInViewport;
                            if (maxPixels1 >= maxPixels2) {
                                maxVideoSizeInViewport =
                                        new Point(maxVideoWidth1, ed.i0_2.f(maxPixels2, width));
                            } else {
                                maxVideoSizeInViewport =
                                        new Point(ed.i0_2.f(maxPixels1, height), maxVideoHeight1);
                            }
                            int pixelCount = width * height;
                            // The 98% margin uses truncated ints: for a 1920x1080 fitted size a
                            // format needs at least 1881x1058. If both 1920x1080 and 3840x2160
                            // pass, the smaller count, 2,073,600, becomes the cap, so the
                            // 2160-line format is later marked outside it.
                            if (width >= (int) (maxVideoSizeInViewport.x * 0.98f) && height >=
                                    (int) (maxVideoSizeInViewport.y * 0.98f) && pixelCount <
                                    maxVideoPixelsToRetainForViewport) {
                                maxVideoPixelsToRetainForViewport = pixelCount;
                            }
                        }
                    }
                } else {
                    maxVideoPixelsToRetainForViewport = Integer.MAX_VALUE;
                }
                ag.q_2.a_2 result = new ag.q_2.a_2<>();
                for (int trackIndex = 0; trackIndex < trackGroups.l; trackIndex++) {
                    int pixelCount = trackGroups.o[trackIndex].b();
                    // A pixel count of -1 can only pass when no cap was set; with a cap, such a
                    // track is marked outside the constraints.
                    boolean isWithinMaxConstraints = maxVideoPixelsToRetainForViewport == Integer.MAX_VALUE ||
                            (pixelCount != -1 && pixelCount <= maxVideoPixelsToRetainForViewport);
                    result.d(new bd.d_2.h_2(i, trackGroups, trackIndex, parameters2, mixedMimeTypeAdaptationSupport[trackIndex],
                            rendererSupportForGroup, isWithinMaxConstraints));
                }
                return result.f();
            }
        }
    }

    /**
     * Deletes the apm_session_table rows whose core_session_id is one of localSessions, binding
     * the IDs as arguments to the IN clause built by di.g_2.b. If oi.i_2.o() returns null nothing
     * is deleted or logged.
     */
    public final void deleteSessions() {
        di.g_2 mapper = ((di.g_2)first);
        List localSessions = ((List)second);
        aj.a_2 logger = mapper.b;
        cs.a_2 databaseManager = oi.i_2.o();
        if (databaseManager != null) {
            cs.f_2 writableDatabase = databaseManager.c();
            try {
                // The deleted-row count is the value returned by writableDatabase.c, and the
                // session IDs are joined into the message by a10.b_2.r.
                String message = "Deleted " + writableDatabase.c("apm_session_table","core_session_id IN " + di.g_2.b(localSessions.size()),(String[]) localSessions.toArray(new String[0])) + " row/s associated with session IDs: " + a10.b_2.r((List)localSessions);

                aj.a_2.g(message);
            } catch (Exception e) {
                // A failure is reported twice, once through the mapper's logger and once through
                // hq.a_2.c, and is not rethrown.
                logger.a("Error while deleting sessions: " + e.getMessage(), e);
                Throwable throwable;
                hq.a_2.c(0, "Error while deleting sessions: " + (throwable = e).getMessage(), throwable);
            }
        }
    }

    @Override
    public final void g(ie.i_2 task) {
        final vg.f_2 target = ((vg.f_2) first);
        final Intent newIntent = ((Intent) second);
        target.a(newIntent);
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 1 to 6 each call one listener method, and only kind 2 uses first. Any other kind,
        // 0 included, calls onVideoSizeChanged with second and then onMetadataError.
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 1:
                ((PlaybackListener) listener).onStart();
                return;
            case 2:
                ((PlaybackListener) listener).onMediaPeriodCreated((PlaybackListener.MediaPeriodInfo) first, (pc.n_2) second);
                return;
            case 3:
                ((PlaybackListener) listener).onSpeedChanged();
                return;
            case 4:
                ((PlaybackListener) listener).onMediaPeriodReleased();
                return;
            case 5:
                ((PlaybackListener) listener).onRenderStopped();
                return;
            case 6:
                ((PlaybackListener) listener).onPitchChanged();
                return;
            default:
                ((PlaybackListener) listener).onVideoSizeChanged((p_2) second);
                ((PlaybackListener) listener).onMetadataError();
                return;
        }
    }

    @Override
    public final Object run_2() {
        switch (kind) {
            case 14: {
                ti.b_2 owner = (ti.b_2) first;
                String sessionId = ((String) second);
                c2.c_2 helper = owner.a;
                Collection experiments;
                try {
                    // Only the first matching row's experiment_array blob is read and converted;
                    // any further rows for the same session_id are ignored.
                    Cursor cursor = ((cs.a_2) helper.m).c().l("apm_experiment", new String[]{"experiment_array"}, "session_id = ?", new String[]{sessionId}, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                byte[] bytes = cursor.getBlob(cursor.getColumnIndex("experiment_array"));
                                ys.b_2 converter = (ys.b_2) helper.o;
                                experiments = (List) converter.a(bytes);
                            } else {
                                experiments = EmptyList.INSTANCE;
                            }
                        } finally {
                            // The finally block closes the cursor even if the blob conversion
                            // throws; the outer catch then logs the error and falls back to an
                            // empty list.
                            cursor.close();
                        }
                    } else {
                        experiments = EmptyList.INSTANCE;
                    }
                } catch (Exception e) {
                    ((aj.a_2) helper.n).a("DB execution a sql failed", e);
                    hq.a_2.c(0, "DB execution a sql failed", e);
                    experiments = EmptyList.INSTANCE;
                }
                // No row, a null cursor, a failure and an empty list all end up as null, so
                // callers check for null rather than for an empty collection.
                return !experiments.isEmpty() ? experiments : null;
            }
            case 20: {
                Context context = (Context) first;
                String name = (String) second;
                // Mode 0 is Context.MODE_PRIVATE; the store is wrapped only when a
                // SharedPreferences object came back, otherwise null is returned.
                SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
                SharedPreferencesStorage prefs = sharedPreferences != null ? new SharedPreferencesStorage(sharedPreferences) : null;
                return prefs;
            }
            case 21: {
                final SharedPreferencesStorageEditor iAppIdentityPref = (SharedPreferencesStorageEditor) first;
                // Removes the key through the editor held in field a and returns the same wrapper,
                // so calls can be chained.
                iAppIdentityPref.a.remove((String) second);

                return iAppIdentityPref;
            }
            default: {
                SharedPreferencesStorage sharedPreferencesDataStorage = (SharedPreferencesStorage) first;
                String s = (String) second;
                // The boolean from contains is autoboxed, since run_2 returns Object.
                return sharedPreferencesDataStorage.a.contains(s);
            }
        }
    }
}

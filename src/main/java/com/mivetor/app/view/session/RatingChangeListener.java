package com.mivetor.app.view.session;

import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import com.mivetor.app.view.session.viewholders.HeaderViewHolder;
import com.instabug.bug.BugReporting;

import ed.i0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import ob.d0_2;
import ob.k0_2;
import ob.w0_2;
import ob.x_2;

import app.util.OnboardingTourHelper;

import pc.u_2;

import vg.g0_2;

/* Shared callback object; {@code kind} selects which behaviour runs on {@code target}. */
public final class RatingChangeListener implements OnboardingTourHelper.OnboardingCallback, selection.SelectionCallback.NoteListener, a00.b_2,
        lb.b_2.a_2, kb.p_2.a_2, ed.q_2.a_2, ed.g_2, tb.a_2.d_2, fc.p_2.f_2, u_2.a_2, rb.g_2.a_2, fd.l_2.b_2.a_2,
        q0.b_2, ie.a_2, ie.d_2, gp.d_2 {

    /**
     * Each method casts target to the one type it expects, and most never check kind, so a
     * kind/target pair that does not match fails with a ClassCastException at the cast.
     */
    public final int kind;

    public final Object target;

    public RatingChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The header holder's listener must be a SessionFragment, or this cast throws.
     */
    @Override
    public final void onTextSelected(String str) {
        ((SessionFragment) ((HeaderViewHolder) this.target).listener).showNotesDialog(str);
    }

    @Override
    public final long a(long j) {
        tb.q_2 q = (tb.q_2) this.target;
        // Multiplying before dividing keeps the fraction, so j times q.e must fit in a long. The
        // result is clamped to [0, q.j - 1]. With j = 500000, q.e = 48000 and q.j = 10000, the
        // scaled 24000 is clamped to 9999.
        return i0_2.i(j * q.e / 1000000L, 0L, q.j - 1L);
    }

    @Override
    public final void accept(Object obj) {
        // The target is the exception handed to each listener that accept receives.
        Exception exception = (Exception) this.target;
        ((sb.g_2.a_2) obj).e(exception);
    }

    @Override
    public final Object apply(Object obj) {
        // Checked exceptions from either branch leave through sneakyThrow, which apply's signature
        // could not otherwise declare.
        try {
            switch (this.kind) {
                case 4: {
                    bb.b_2 backend = (bb.b_2) this.target;
                    bb.b_2.a_2 request = (bb.b_2.a_2) obj;
                    URL url = request.a;
                    if (Log.isLoggable(hb.a_2.c("CctTransportBackend"), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 come back here and the
                    // Location header is returned to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request carries one.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block writes the gzip trailer, so
                    // the body is complete before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                            OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        jg.c_2 encoder = backend.a;
                        cb.j_2 body = request.b;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        jg.d_2 config = encoder.a;
                        jg.e_2 context = new jg.e_2(bufferedWriter, config.a, config.b, config.c, config.d);
                        context.f(body);
                        context.h();
                        context.b.flush();
                    } catch (ConnectException | UnknownHostException e) {
                        hb.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new bb.b_2.b_3(500, null, 0L);
                    } catch (hg.b_2 | IOException e) {
                        hb.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new bb.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    if (Log.isLoggable(hb.a_2.c("CctTransportBackend"), 4)) {
                        String.format("Status Code: %d", Integer.valueOf(responseCode));
                    }
                    String headerField = httpURLConnection.getHeaderField("Content-Type");
                    hb.a_2.a("CctTransportBackend", "Content-Type: %s", headerField);
                    hb.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Any status other than 200 or a redirect returns with no body read and a
                    // value of 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new bb.b_2.b_3(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                            InputStream stream;
                            // The response is unzipped only when the server declares gzip.
                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                stream = new GZIPInputStream(inputStream);
                            } else {
                                stream = inputStream;
                            }
                            try (InputStream responseStream = stream) {
                                // Only a 200 response has its body parsed, and the parsed value
                                // becomes the third field of the result.
                                long nextRequestMillis = cb.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                                return new bb.b_2.b_3(responseCode, null, nextRequestMillis);
                            }
                        }
                    }
                    return new bb.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    // Rows that share a column-0 value go into one set, created the first time
                    // that value appears. The cursor is not closed here.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(j);
                        if (set == null) {
                            set = new HashSet();
                            map.put(j, set);
                        }
                        set.add(new kb.p_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int b(Object obj) {
        d0_2 format = (d0_2) this.target;
        fc.m_2 codecInfo = (fc.m_2) obj;
        try {
            // Returns 1 when the codec accepts the format, 0 when it does not, and -1 when the
            // check throws.
            return codecInfo.c(format) ? 1 : 0;
        } catch (fc.p_2.b_2 unused) {
            return -1;
        }
    }

    public final void c(Display display) {
        fd.l_2 helper = (fd.l_2) this.target;
        if (display != null) {
            // This is the refresh period in nanoseconds, with l set to 80% of it. At 60 Hz, k =
            // 16,666,666 and l = 13,333,332.
            helper.k = (long) (1.0E9d / display.getRefreshRate());
            helper.l = helper.k * 80 / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same fixed value in place of a period.
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    @Override
    public final Object d(ie.i_2 task) {
        try {
            BaseBundle bundle = (Bundle) task.i(IOException.class);
            // A null result and a bundle with none of the expected keys both end as
            // SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in a fixed order: registration_id, then unregistered, then error.
            // "RST" is mapped to INSTANCE_ID_RESET.
            String string = bundle.getString("registration_id");
            if (string == null) {
                String string2 = bundle.getString("unregistered");
                if (string2 != null) {
                    return string2;
                }
                String string3 = bundle.getString("error");
                if ("RST".equals(string3)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string3 != null) {
                    throw new IOException(string3);
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            } else {
                return string;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object execute() {
        // Kinds 5, 6 and 7 are explicit, and every other kind runs the default loop.
        switch (this.kind) {
            case 5:
                return ((kb.d_2) this.target).d();
            case 6:
                ((jb.i_2) this.target).i.n();
                return null;
            case 7:
                return ((kb.c_2) this.target).q();
            default:
                jb.k_2 initializer = (jb.k_2) this.target;
                for (db.n_2 context : initializer.b.r()) {
                    initializer.c.b(context, 1);
                }
                return null;
        }
    }

    @Override
    public final void g(ie.i_2 task) {
        // Only kind 27 completes b with null. Every other kind cancels the ScheduledFuture without
        // interrupting a task already running.
        if (this.kind != 27) {
            ((ScheduledFuture) this.target).cancel(false);
            return;
        }
        ((g0_2.a_2) this.target).b.c(null);
    }

    @Override
    public final void onEmpty() {
        // onEmpty ignores kind and always treats the target as the layout listener that built this
        // callback.
        InitialSessionLayoutListener initialSessionLayoutListener = (InitialSessionLayoutListener) this.target;
        initialSessionLayoutListener.session.onSessionTourFinished();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 12: {
                k0_2 metadata = (k0_2) this.target;
                ((w0_2.c_2) obj).J3(metadata);
                return;
            }
            case 13: {
                x_2.b_2 listener = (x_2.b_2) this.target;
                ((w0_2.c_2) obj).J3(listener.this$0.O);
                return;
            }
            case 14: {
                gc.a_2 cues = (gc.a_2) this.target;
                ((w0_2.c_2) obj).f1(cues);
                return;
            }
            case 15: {
                ob.m_2 error = (ob.m_2) this.target;
                ((w0_2.c_2) obj).Y3(error);
                return;
            }
            case 16: {
                rc.d_2 info = (rc.d_2) this.target;
                ((w0_2.c_2) obj).c2(info);
                return;
            }
            default: {
                fd.p_2 videoSize = (fd.p_2) this.target;
                ((w0_2.c_2) obj).f0(videoSize);
                return;
            }
        }
    }

    @Override
    public final void run() {
        a10.b_2.C(this.target);
        BugReporting.d();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing and the original throwable propagates
        // unchanged. The declared return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}

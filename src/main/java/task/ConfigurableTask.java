/*
 * Packs several unrelated helpers into one class, chosen by kind and backed by three generic slots
 * whose meaning each constructor fixes. They are a view binding with a progress bar, javax.inject
 * providers built from a module and two providers, a multipart HTTP body writer, an experiment row
 * writer, a lazily created temporary video path, and a Glide transcoder that routes bitmaps and
 * GIFs to two delegates. Each method casts the slots to the types its kind expects, so calling it
 * on an instance of another kind can throw ClassCastException.
 */
package task;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import app.apm.ApmLogger;

import kotlin.Unit;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.mivetor.app.view.misc.ThemedRelativeLayout;

import app.service.ServiceConfig;

import app.config.ContentRepository;

import app.functions.Converter;

import instabug.cleanup.CrashReporter;

import app.database.DatabaseManager;

import database.DatabaseSession;

import app.di.CoreModule;

import app.di.GraphQlModule;

import app.di.NetworkModule;

import logging.Logger2;

import com.bumptech.glide.load.engine.Resource;

import tasks.TaskFactory;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.apollographql.apollo.api.ScalarTypeAdapters;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Action;

import com.bumptech.glide.load.Options;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.reporting.ReproSession;

import retrofit2.Retrofit;

import app.runtime.DispatcherSupplier;


import app.settings4.SwitchSetting;

import session4.SessionTaskRunner;



import transcode.Transcoder;

import androidx.viewbinding.ViewBindings;

public final class ConfigurableTask implements Transcoder, Provider {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    public final Object primary;

    /**
     * Left unset by some constructors; the HTTP constructor fills it with the connection's output
     * stream.
     */
    public Object secondary;

    /**
     * Holds per-instance state for several kinds (the multipart writer, the HashMap, the
     * AtomicReference) and serves createTempVideoPath as its path cache.
     */
    public Object tertiary;

    public ConfigurableTask(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Builds the kind-4 binding. The root must be a ThemedRelativeLayout, or the cast throws, and
     * it is stored in both primary and secondary, with the progress bar in tertiary. A missing
     * progress bar throws NullPointerException naming the resource.
     */
    public static ConfigurableTask bind(View view) {
        ThemedRelativeLayout themedRelativeLayout = (ThemedRelativeLayout) view;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.mivetor.app.R.id.progressBar);
        if (progressBar != null) {
            return new ConfigurableTask(4,themedRelativeLayout,themedRelativeLayout,progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.mivetor.app.R.id.progressBar)));
    }

    public final void release() {
        switch (this.kind) {
            case 11:
                // Kind 11 empties the map its constructor created, holding this instance's lock
                // while it does so.
                synchronized (this) {
                    ((HashMap) this.tertiary).clear();
                    Unit unit = Unit.INSTANCE;
                }
                return;
            // Every other kind is treated as the multipart writer. The explicit flush is needed
            // because PrintWriter auto-flushes only on println, printf and format.
            default:
                // Writes the closing multipart boundary and closes the body writer.
                ((PrintWriter) this.tertiary).append((CharSequence) "\r\n").flush();
                ((PrintWriter) this.tertiary).append((CharSequence) "--").append((CharSequence) ((String) this.primary)).append((CharSequence) "--").append((CharSequence) "\r\n");
                ((PrintWriter) this.tertiary).close();
                return;
        }
    }

    /**
     * Stores the experiment list as one apm_experiment row for the session, serialized to bytes by
     * the converter in tertiary (kind 10). A null list throws first; any Exception from the
     * session, converter or insert is logged to both loggers and not rethrown.
     */
    public final void saveExperiments(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "experiments");
        try {
            DatabaseSession session = ((DatabaseManager) this.primary).getSession();
            ContentValues values = new ContentValues();
            values.put("session_id", str);
            values.put("experiment_array", (byte[]) ((Converter) this.tertiary).forward(list));
            session.insert("apm_experiment", values);
        } catch (Exception e) {
            ((ApmLogger) this.secondary).logException("DB execution a sql failed", e);
            Logger2.log(0, "DB execution a sql failed", e);
        }
    }

    /**
     * Creates a temporary .mp4 in the external Movies directory on first call, using secondary as
     * name prefix, and caches its absolute path; later calls return the cached path. On
     * IOException the result is null and the next call retries. A null directory makes
     * createTempFile use the default temp directory.
     */
    public final String createTempVideoPath() {
        if (TextUtils.isEmpty((String) this.tertiary)) {
            File externalFilesDir = ((Context) this.primary).getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            File file = null;
            try {
                file = File.createTempFile((String) this.secondary, ".mp4", externalFilesDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.tertiary = file != null ? file.getAbsolutePath() : null;
        }
        return (String) this.tertiary;
    }

    /**
     * Routes by drawable class: a BitmapDrawable's bitmap is rewrapped with the pool in primary
     * and passed to the secondary transcoder, a GifDrawable resource goes unchanged to the
     * tertiary one, and anything else yields null.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transcoder) this.secondary).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),(BitmapPool) this.primary), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((Transcoder) this.tertiary).transcode(resource, options);
        }
        return null;
    }

    /**
     * Resolves both providers on every call, so nothing is cached here. Kind 6 builds the session
     * config, kind 7 Retrofit, and any other kind the named OkHttpClient. A null from the module
     * throws through Preconditions.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.primary;
        switch (i) {
            case 6:
                ServiceConfig provideSession = ((CoreModule) obj).provideSession((Context) ((Provider) this.secondary).get(), (ContentRepository) ((Provider) this.tertiary).get());
                Preconditions.checkNotNullFromProvides(provideSession);
                return provideSession;
            case 7:
                Retrofit provideRetrofit = ((NetworkModule) obj).provideRetrofit((com.mivetor.app.repository.app.SessionManager) ((Provider) this.secondary).get(), (Context) ((Provider) this.tertiary).get());
                Preconditions.checkNotNullFromProvides(provideRetrofit);
                return provideRetrofit;
            default:
                OkHttpClient provideNamedOkHttpClient = ((GraphQlModule) obj).provideNamedOkHttpClient((com.mivetor.app.repository.app.SessionManager) ((Provider) this.secondary).get(), (Context) ((Provider) this.tertiary).get());
                Preconditions.checkNotNullFromProvides(provideNamedOkHttpClient);
                return provideNamedOkHttpClient;
        }
    }

    /**
     * Kind 16: tertiary starts null, so the first createTempVideoPath call creates the file.
     */
    public ConfigurableTask(Context context, String str) {
        this.kind = 16;
        this.primary = context;
        this.secondary = str;
    }

    public ConfigurableTask(DatabaseManager databaseManager, ApmLogger apmLogger, TaskFactory experimentSerializer) {
        this.kind = 10;
        this.primary = databaseManager;
        this.secondary = apmLogger;
        this.tertiary = experimentSerializer;
    }

    /**
     * Kind 13, with a boundary from the current time in milliseconds. All settings and the
     * Content-Type header are applied before getOutputStream opens the connection. Chunks of
     * 1048576 bytes let the body stream as it is written, and an IOException from getOutputStream
     * propagates.
     */
    public ConfigurableTask(HttpURLConnection httpURLConnection) throws IOException {
        this.kind = 13;
        this.primary = "--" + System.currentTimeMillis();
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setChunkedStreamingMode(1048576);
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + ((String) this.primary));
        OutputStream outputStream = httpURLConnection.getOutputStream();
        this.secondary = outputStream;
        this.tertiary = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
    }

    public ConfigurableTask(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 14;
        this.primary = scheduledThreadPoolExecutor;
        this.tertiary = new AtomicReference((Object) null);
    }

    public ConfigurableTask(Action action, Action action2, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 12;
        this.primary = action;
        this.secondary = action2;
        this.tertiary = scheduledExecutorService;
    }

    /**
     * Kind 11: the HashMap made here is the one release clears.
     */
    public ConfigurableTask(DispatcherSupplier dispatcherSupplier, SessionTaskRunner storageConfig) {
        this.kind = 11;
        this.primary = dispatcherSupplier;
        this.secondary = storageConfig;
        this.tertiary = new HashMap();
    }

    /**
     * Kind 1: a null server URL throws NullPointerException naming serverUrl before any slot is
     * set.
     */
    public ConfigurableTask(HttpUrl httpUrl, Call.Factory factory, ScalarTypeAdapters scalarAdapters) {
        this.kind = 1;
        Intrinsics.checkNotNullExpressionValue(httpUrl, "serverUrl");
        this.primary = httpUrl;
        this.secondary = factory;
        this.tertiary = scalarAdapters;
    }

    /**
     * Kind 15: captor and configuration are null-checked, while the crash reporter is not.
     */
    public ConfigurableTask(ReproSession reproSession, SwitchSetting switchSetting, CrashReporter crashReporter) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(reproSession, "originalCaptor");
        Intrinsics.checkNotNullParameter(switchSetting, "configuration");
        this.primary = reproSession;
        this.secondary = switchSetting;
        this.tertiary = crashReporter;
    }
}

package app.events4;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.instabug.library.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import a10.ViewInflater;
import kotlin.collections.CollectionsKt;
import bridge.RxCalls;
import app.content.Attachment;
import cy.KeyHolder;
import d2.CrashReporter;
import app.dispatch.RecordMapper;
import app.adapters.MultiFunctionAdapter;
import app.apollo.retry.QueryFlow;
import app.apollo.retry.RetryingQuery;
import app.apollo.retry.RetryingStream;
import bug.rensafen.RensaFenPresenter;
import app.config.GlobalRepository;
import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import tasks.Computation;
import hq.ReportSink;
import app.support.FileTypeChecker;
import app.support.FileUtils;
import i3.FileResult;
import io.realm.Realm;
import screenshot.ScreenshotUtils;
import j2.Preconditions;
import app.tasks.EnvironmentUtils;
import jq.ReportSinkProvider;
import logging.InstabugSdk;
import session3.SessionInfo;
import app.reactive.Zipper;
import app.feed.MappingFunction;
import mv.concurrent.NamedPoolExecutor;
import my.ObservableWrapper;
import app.course.edit.EditCoursePresenter;
import app.course.edit.EditViewModelHandler;
import app.crash4.CrashShield;
import app.search.SearchPresenter;
import app.reporting.ScreenshotEntry;
import app.reporting.ScreenshotRecord;
import s2.Query;
import app.datahub.DataHubController;
import app.datahub.DataStore;
import app.datahub.HubDirectory;
import u0.ObservableConverter;
import v4.AppLinkLogger;
import v4.EventLogger;
import v4.EventQueue;
import v4.ExecutorHolder;
import v4.FlushTrigger;
import app.tasks2.ChatHeaderMapper;
import app.tasks2.TaskListPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several unrelated background jobs chosen by dispatchCase; task carries the input for
 * that job and is cast to a type that depends on the case, so a mismatched pair fails with
 * ClassCastException.
 */
public final class TaskDispatcher implements Callable {
    public final int dispatchCase;
    public final Object task;

    public TaskDispatcher(int dispatchCase, Object task) {
        this.dispatchCase = dispatchCase;
        this.task = task;
    }

    @Override
    public final Object call() {
        // Running 1-based index for screenshot attachments in case 10; it starts at 1 and advances
        // past screenshots whose file is gone.
        int position = 1;
        Object result = null;
        switch (dispatchCase) {
            case 0:
                {
                    // Restores the cached access token and profile, then starts event logging.
                    ViewInflater.init(this.task);
                    AppContext instance = AppContext.INSTANCE;
                    AccessTokenLoader tokenLoader = AccessTokenLoader.instance.get();
                    SharedPreferences prefs = tokenLoader.holder.prefs;
                    a_2 token;
                    // Any missing, null or unparseable cached token leaves token null, so nothing
                    // is saved and startup continues without a restored token.
                    if (prefs.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                        String cachedToken = prefs.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                        if (cachedToken != null) {
                            try {
                                JSONObject object = new JSONObject(cachedToken);
                                a_2.w.getClass();
                                token = a_2.b_2.a(object);
                            } catch (JSONException e) {
                                token = null;
                            }
                        } else {
                            token = null;
                        }
                    } else {
                        token = null;
                    }
                    if (token != null) {
                        // Passing false restores the cached token into the loader rather than
                        // treating it as a fresh change.
                        tokenLoader.save(token, false);
                    }
                    ProfileLoader profileLoader = ProfileLoader.instance.get();
                    String cachedProfile = profileLoader.holder.prefs.getString("com.facebook.ProfileManager.CachedProfile", null);
                    i0_2 profile;
                    // Same fallback as the token: absent or malformed JSON yields no profile
                    // instead of an exception.
                    if (cachedProfile != null) {
                        try {
                            JSONObject object = new JSONObject(cachedProfile);
                            profile = new i0_2(object);
                        } catch (JSONException e) {
                            profile = null;
                        }
                    } else {
                        profile = null;
                    }
                    if (profile != null) {
                        profileLoader.save(profile, false);
                    }
                    a_2.w.getClass();
                    // Only when a token is present and no profile is loaded does it trigger a
                    // profile fetch, so a restored profile is not requested again.
                    if (a_2.b_2.c()) {
                        i0_2.s.getClass();
                        if (ProfileLoader.instance.get().current == null) {
                            i0_2.b_2.a();
                        }
                    }
                    EventLogger.Factory factory = EventLogger.instance;
                    Context context = AppContext.getContext();
                    String appId = AppContext.appId;
                    factory.getClass();
                    ExecutorHolder.instance.getClass();
                    if (SdkFeatures.isEnabled()) {
                        ExecutorHolder holder = new ExecutorHolder(context, appId);
                        ScheduledThreadPoolExecutor executor = ExecutorHolder.getExecutor();
                        // The event executor must exist once the feature is enabled; a null
                        // executor stops startup with IllegalStateException.
                        if (executor == null) {
                            String message = "Required value was null.".toString();
                            throw new IllegalStateException(message);
                        }
                        executor.execute(new androidx.activity.l_2(context, 13, holder));
                    }
                    // Once a class has been retained after a failure, its block is skipped on
                    // later runs so one crash is not repeated.
                    if (!CrashShield.isRetained(SdkFeatures.class)) {
                        try {
                            Context appContext = AppContext.getContext();
                            ApplicationInfo applicationInfo = appContext.getPackageManager()
                                    .getApplicationInfo(appContext.getPackageName(), 128);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationInfo, "ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)");
                            Bundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                                AppLinkLogger appLinkLogger = new AppLinkLogger(appContext);
                                Bundle bundle = new Bundle();
                                // The warning is still attached to the event and logged, but the
                                // event is sent anyway.
                                if (!EnvironmentUtils.isAppLinkSchemeSet()) {
                                    bundle.putString("SchemeWarning",
                                            "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                    Log.w(SdkFeatures.TAG,
                                            "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                }
                                if (SdkFeatures.isEnabled()) {
                                    appLinkLogger.eventLogger.logEvent("fb_auto_applink", bundle);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {} catch (Throwable e) {
                            CrashShield.retainAndReport(SdkFeatures.class, e);
                        }
                    }
                    EventLogger.Factory secondFactory = EventLogger.instance;
                    Context applicationContext = AppContext.getContext().getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext().applicationContext");
                    secondFactory.getClass();
                    ExecutorHolder impl = new EventLogger(applicationContext).impl;
                    impl.getClass();
                    // A retained logger instance skips the flush, and a failing flush retains it
                    // so later runs skip it too.
                    if (!CrashShield.isRetained(impl)) {
                        try {
                            String tag = EventQueue.tag;
                            // Flushing last sends events queued during the steps above, including
                            // the auto app link event.
                            EventQueue.flush(FlushTrigger.EXPLICIT);
                        } catch (Throwable e) {
                            CrashShield.retainAndReport(impl, e);
                        }
                    }
                    return null;
                }
            case 1:
                return RxCalls.asObservable(((QueryFlow) this.task).attach).flatMap(new RecordMapper(9));
            case 2:
                // The query is cloned so each subscription runs its own copy and the held query
                // stays reusable.
                return RxCalls.asObservable(((RetryingQuery) this.task).query.clone());
            case 3:
                {
                    // Cloned for the same reason as case 2 before being wrapped as an observable.
                    Query query = ((Query) ((RetryingStream) this.task).query).clone();
                    int state = Preconditions.state;
                    jy.e_2 source = xx.f_2.n(new ObservableConverter(2, query));
                    return new ObservableWrapper<>(source);
                }
            case 4:
                {
                    TaskListPresenter presenter = (TaskListPresenter) this.task;
                    GlobalRepository repository = presenter.router;
                    xx.v_2 scheduler = presenter.taskLoader;
                    xx.f_2 currentUser = repository.observeCurrentUser(scheduler);
                    String dueDate = presenter.dueDate;
                    // Combines the current user with the cached home screen query for dueDate,
                    // both on the presenter's scheduler, into one chat header result.
                    return Zipper.zip(currentUser,
                            RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repository, dueDate, 1),
                                    repository.homeScreenCache, dueDate, scheduler).z(new MappingFunction(2)),
                            new ChatHeaderMapper(presenter));
                }
            case 5:
                {
                    EditCoursePresenter presenter = (EditCoursePresenter) this.task;
                    // The side-effect handler runs before the mapping one for each emitted user.
                    return presenter.userRepository.observe()
                            .doOnNext(new EditViewModelHandler(presenter, 6))
                            .flatMap(new EditViewModelHandler(presenter, 4));
                }
            case 6:
                // Produces an immutable one-entry map whose list starts empty; only the list
                // itself can still be changed.
                return Collections.singletonMap((String) ((KeyHolder) this.task).key, new ArrayList<>());
            case 7:
                {
                    SearchPresenter presenter = (SearchPresenter) this.task;
                    return presenter.api.search(presenter.searchTerm);
                }
            case 8:
                {
                    RealmQueryHelper.Transaction transaction = (RealmQueryHelper.Transaction) this.task;
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // The transaction is committed only if execute returns normally; on any
                        // throwable the instance is closed and the error rethrown, with a close
                        // failure added as suppressed.
                        realm.beginTransaction();
                        transaction.execute(realm);
                        realm.commitTransaction();
                    } catch (Throwable e) {
                        if (realm != null) {
                            try {
                                realm.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                        }
                        throw e;
                    }
                    // Closed on the success path too, so every getDefaultInstance call is matched
                    // by a close.
                    realm.close();
                    // A fresh placeholder is returned because callers of this case need a non-null
                    // value.
                    return new Object();
                }
            case 9:
                return ((SessionStateManager) this.task).preferences.observe().map(new MultiFunctionAdapter(15));
            case 10:
                {
                    // Matches each recorded screenshot with its file on disk and decodes a half-size preview.
                    ((RensaFenPresenter) this.task).getClass();
                    ArrayList attachments = new ArrayList<>();
                    ArrayList<ScreenshotRecord> records = ServiceLocator.getNetworkDispatcher().getRecords();
                    File directory = ServiceLocator.getLifecycleMonitor().getDirectory();
                    ArrayList files = directory != null ? FileUtils.listFiles(directory) : new ArrayList<>();
                    for (ScreenshotRecord record : records) {
                        String recordPath = record.path;
                        if (recordPath != null) {
                            // Matching uses the record path without its extension, so a file with
                            // the same stem but another extension, or an extra marker in its name,
                            // still matches.
                            String prefix = recordPath.substring(0, FileTypeChecker.indexOfExtension(recordPath));
                            Iterator iterator = files.iterator();
                            while (true) {
                                String path;
                                if (iterator.hasNext()) {
                                    File candidate = (File) iterator.next();
                                    // Only the first file whose path contains the prefix is used;
                                    // with no match path stays null and the record is skipped.
                                    if (!candidate.getPath().contains(prefix)) {
                                        continue;
                                    }
                                    path = candidate.getPath();
                                } else {
                                    path = null;
                                }
                                if (path != null) {
                                    boolean exists = new File(path).exists();
                                    // A missing file still uses up a position number, so later
                                    // attachments keep the numbering of the original records.
                                    if (!exists && record.path != null) {
                                        position++;
                                    }
                                    if (record.thumbnail != null && record.path != null && exists) {
                                        FileResult fileResult = ScreenshotUtils.reduce(path);
                                        if (fileResult.success) {
                                            byte[] data = (byte[]) fileResult.data;
                                            // Decoding works on a copy, so later changes to the
                                            // reduced data cannot affect the bitmap.
                                            byte[] bytes = Arrays.copyOf(data, data.length);
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // Sample size 2 decodes at half width and height, for
                                            // example 1080x1920 becomes 540x960, a quarter of the
                                            // pixel memory.
                                            options.inSampleSize = 2;
                                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                                            String title = record.title;
                                            String originalPath = record.path;
                                            // The stored file path drops every "_e" in the matched
                                            // path, for example shot_e.png becomes shot.png.
                                            String filePath = path.replace("_e", "");
                                            Attachment attachment = new Attachment();
                                            attachment.position = position;
                                            attachment.title = title;
                                            attachment.recordPath = originalPath;
                                            attachment.filePath = filePath;
                                            attachment.bitmap = bitmap;
                                            attachments.add(attachment);
                                            position++;
                                        }
                                    }
                                }
                                // The loop runs at most one match per record; it exists only to
                                // scan for the first matching file.
                                break;
                            }
                        }
                    }
                    return attachments;
                }
            case 11:
                {
                    DataHubController controller = (DataHubController) this.task;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
                    Object outcome;
                    try {
                        InstabugSdk.logMessage("[Hub] Controller is being shutdown.");
                        InstabugSdk.logTrace("[Hub] Delegating shutdown command to registered stores ...");
                        Iterable stores = controller.stores;
                        int size = CollectionsKt.collectionSizeOrDefault(stores, 10);
                        ArrayList futures = new ArrayList<>(size);
                        for (DataStore store : (Iterable<DataStore>) stores) {
                            futures.add(store.shutdown());
                        }
                        // All stores start their shutdown before any is awaited, so they shut down
                        // in parallel; one failing future moves straight to the failure branch and
                        // skips deleting the directory.
                        for (Future future : (ArrayList<Future>) futures) {
                            future.get();
                        }
                        InstabugSdk.logTrace("[Hub] Deleting entire hub directory ...");
                        HubDirectory directory = controller.directory;
                        if (directory != null) {
                            instabug.cleanup.CrashReporter.deleteRecursively(directory);
                        }
                        // Cleared even when no directory was set, so a later shutdown skips
                        // deletion.
                        controller.directory = null;
                        outcome = Boolean.TRUE;
                    } catch (Throwable e) {
                        outcome = kotlin.ResultKt.createFailure(e);
                    }
                    // A wrapped failure is logged and turned into false; success passes true
                    // through.
                    return (Boolean) ScreenshotUtils.logErrorOrPass(outcome, Boolean.FALSE, "[Hub] Error while shutting down data hub.", null, 12);
                }
            case 12:
                {
                    SessionInfo session = (SessionInfo) this.task;
                    ReportSink sink = ReportSinkProvider.get();
                    // With no sink the session is dropped, but the call still reports true.
                    if (sink != null) {
                        sink.send(session);
                    }
                    return Boolean.TRUE;
                }
            case 13:
                // Scales the bitmap to 24 by 24.
                return BitmapUtils.resizeBitmap((Bitmap) this.task, 24.0F, 24.0F);
            case 14:
                {
                    Computation computation = (Computation) this.task;
                    int marker = NamedPoolExecutor.marker;
                    // A null computation or one that throws yields null; the error is reported,
                    // not rethrown, and an OutOfMemoryError is reported a second time on its own
                    // path.
                    if (computation != null) {
                        try {
                            result = computation.compute();
                        } catch (Throwable e) {
                            CrashReporter.report(e);
                            if (e instanceof OutOfMemoryError) {
                                CrashReporter.reportOutOfMemory((OutOfMemoryError) e);
                            }
                        }
                    }
                    return result;
                }
            case 15:
                {
                    mv.h_2 pendingQueue = (mv.h_2) this.task;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingQueue, "this$0");
                    // Peek leaves the head in the queue; an empty queue fails with
                    // IllegalArgumentException.
                    Object head = pendingQueue.l.peek();
                    if (head == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    return ((mv.h_2.a_2) head).a();
                }
            default:
                {
                    ScreenshotEntry entry = (ScreenshotEntry) this.task;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$this_touchedViewFutureTask");
                    return entry;
                }
        }
    }
}

/*
 * Wraps one unit of deferred work as a Callable: the constructor stores a case number and a task
 * object, and call switches on the number, casts the task to the type that branch expects and
 * either builds a result or runs work at once. Several branches return reactive streams, such as
 * Apollo query or subscription streams, a zip of the current user with cached Realm data, and
 * preference or search results. Others do their work inside call: a Realm transaction, matching
 * recorded screenshots to files on disk, shutting down a data hub, sending a session report,
 * resizing a bitmap, a guarded computation, and calling the head of a pending queue. The case
 * number and the task type must agree, since a mismatch fails with ClassCastException.
 */
package app.events4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.instabug.library.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import kotlin.collections.CollectionsKt;
import bridge.RxCalls;
import app.content.Attachment;
import instabug.cleanup.CrashReporter;
import app.dispatch.RecordMapper;
import app.adapters.MultiFunctionAdapter;
import app.apollo.retry.QueryFlow;
import app.apollo.retry.RetryingQuery;
import app.apollo.retry.RetryingStream;
import bug.reprosteps.ReproStepsPresenter;
import app.config.RealmRepository;
import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import tasks.Computation;
import app.reporting.ReportSink;
import app.support.FileTypeChecker;
import app.support.FileUtils;
import app.di3.ServiceLocator;
import app.files.FileResult;
import io.realm.Realm;
import screenshot.ScreenshotUtils;
import app.reporting.ReportSinkProvider;
import logging.InstabugSdk;
import session3.SessionInfo;
import app.reactive.Zipper;
import app.feed.MappingFunction;
import mv.concurrent.NamedPoolExecutor;
import com.apollographql.apollo.rx2.Rx2Apollo;
import app.course.edit.EditCoursePresenter;
import app.course.edit.EditViewModelHandler;
import app.search.SearchPresenter;
import app.reporting.ScreenshotEntry;
import app.reporting.ScreenshotRecord;
import com.apollographql.apollo.ApolloSubscriptionCall;
import app.datahub.DataHubController;
import app.datahub.DataStore;
import app.datahub.HubDirectory;
import app.tasks2.ChatHeaderMapper;
import app.tasks2.TaskListPresenter;


public final class TaskDispatcher implements Callable {
    /**
     * Selects the switch branch; any value not listed, including 0 and negatives, falls to the
     * default branch, which expects a ScreenshotEntry.
     */
    public final int dispatchCase;
    public final Object task;

    public TaskDispatcher(int dispatchCase, Object task) {
        this.dispatchCase = dispatchCase;
        this.task = task;
    }

    @Override
    public final Object call() {
        // Numbers attachments in case 10 starting at 1; it also advances when a matched file does
        // not exist, so ids can skip numbers.
        int position = 1;
        // Stays null unless the computation in case 14 completes without throwing.
        Object result = null;
        switch (dispatchCase) {
            case 1:
                // Turns the query flow's source into an Rx stream and flat-maps each item with
                // RecordMapper variant 9.
                return Rx2Apollo.from(((QueryFlow) this.task).source).flatMap(new RecordMapper(9));
            case 2:
                // The clone lets every invocation start a new call instead of reusing the stored
                // query object.
                return Rx2Apollo.from(((RetryingQuery) this.task).query.clone());
            case 3:
                {
                    ApolloSubscriptionCall query = ((RetryingStream) this.task).query.clone();
                    io.reactivex.Flowable source = Rx2Apollo.from(query);
                    // toObservable drops the Flowable's backpressure handling for downstream
                    // consumers.
                    return source.toObservable();
                }
            case 4:
                {
                    TaskListPresenter presenter = (TaskListPresenter) this.task;
                    RealmRepository repository = presenter.router;
                    io.reactivex.Scheduler scheduler = presenter.taskLoader;
                    // The current-user stream and the cached query below share the presenter's
                    // scheduler.
                    io.reactivex.Flowable currentUser = repository.observeCurrentUser(scheduler);
                    String dueDate = presenter.dueDate;
                    // Zip pairs each current-user emission with the next filtered cache result and
                    // hands both to ChatHeaderMapper, so output follows the slower of the two
                    // sources.
                    return Zipper.zip(currentUser,
                            RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repository, dueDate, 1),
                                    repository.homeScreenCache, dueDate, scheduler).filter(new MappingFunction(2)),
                            new ChatHeaderMapper(presenter));
                }
            case 5:
                {
                    EditCoursePresenter presenter = (EditCoursePresenter) this.task;
                    // Each subscription name emission is first passed to handler variant 6 as a
                    // side effect, then flat-mapped through handler variant 4.
                    return presenter.userRepository.getSubscriptionNames()
                            .doOnNext(new EditViewModelHandler(presenter, 6))
                            .flatMap(new EditViewModelHandler(presenter, 4));
                }
            case 6:
                // Builds an immutable one-entry map from the holder's key to a new empty list; a
                // key that is not a String fails the cast.
                return Collections.singletonMap((String) ((KeyHolder) this.task).key, new ArrayList<>());
            case 7:
                {
                    SearchPresenter presenter = (SearchPresenter) this.task;
                    return presenter.api.search(presenter.query);
                }
            case 8:
                {
                    RealmQueryHelper.Transaction transaction = (RealmQueryHelper.Transaction) this.task;
                    // This branch obtains its own Realm instance, so it closes it on both the
                    // success and the failure path.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // Begin, execute and commit run in order; a throw from any of them skips
                        // the rest and goes to the catch block.
                        realm.beginTransaction();
                        transaction.execute(realm);
                        realm.commitTransaction();
                    } catch (Throwable e) {
                        if (realm != null) {
                            try {
                                realm.close();
                            } catch (Throwable closeError) {
                                // A failure while closing is attached to the original error as
                                // suppressed, so the caller still sees the transaction failure.
                                e.addSuppressed(closeError);
                            }
                        }
                        throw e;
                    }
                    // On success the instance is closed only after the commit has finished.
                    realm.close();
                    // A new plain Object serves as a non-null completion value.
                    return new Object();
                }
            case 9:
                return ((SessionStateManager) this.task).preferences.observe().map(new MultiFunctionAdapter(15));
            case 10:
                {
                    // Matches each recorded screenshot with its file on disk and decodes a half-size preview.
                    ((ReproStepsPresenter) this.task).getClass();
                    // Collects one Attachment per usable record, in record order; records without
                    // a matching, existing file add nothing.
                    ArrayList attachments = new ArrayList<>();
                    ArrayList<ScreenshotRecord> records = ServiceLocator.getReproSession().getItems();
                    File directory = ServiceLocator.getLifecycleMonitor().getDirectory();
                    // With no directory the file list is empty, so no record can match and the
                    // result is an empty list.
                    ArrayList files = directory != null ? FileUtils.listFiles(directory) : new ArrayList<>();
                    for (ScreenshotRecord record : records) {
                        String recordPath = record.path;
                        if (recordPath != null) {
                            // The prefix is the record path without its extension, for example
                            // dir/shot.png gives dir/shot, which also matches a file such as
                            // dir/shot_e.png.
                            String prefix = recordPath.substring(0, FileTypeChecker.indexOfExtension(recordPath));
                            Iterator iterator = files.iterator();
                            // Finds the first file whose path contains the prefix, or null when
                            // none does; each pass over a record leaves the loop through the break
                            // below.
                            while (true) {
                                String path;
                                if (iterator.hasNext()) {
                                    File candidate = (File) iterator.next();
                                    if (!candidate.getPath().contains(prefix)) {
                                        continue;
                                    }
                                    path = candidate.getPath();
                                } else {
                                    path = null;
                                }
                                // A record with no matching file gets no attachment and leaves
                                // position unchanged.
                                if (path != null) {
                                    boolean exists = new File(path).exists();
                                    if (!exists && record.path != null) {
                                        position++;
                                    }
                                    // Only records that carry a thumbnail and whose matched file
                                    // exists become attachments.
                                    if (record.thumbnail != null && record.path != null && exists) {
                                        FileResult fileResult = ScreenshotUtils.reduce(path);
                                        // If the reduced read fails, the record is skipped and
                                        // position does not advance.
                                        if (fileResult.success) {
                                            byte[] data = (byte[]) fileResult.data;
                                            byte[] bytes = Arrays.copyOf(data, data.length);
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // A sample size of 2 decodes at half width and half
                                            // height, for example 1080x1920 becomes 540x960.
                                            options.inSampleSize = 2;
                                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                                            String title = record.title;
                                            String originalPath = record.path;
                                            // The stored file path drops the "_e" before the
                                            // extension, for example shot_e.png becomes shot.png.
                                            int dot = FileTypeChecker.indexOfExtension(path);
                                            String filePath = FileTypeChecker.isEncryptedFile(path) ? path.substring(0, dot - 2) + path.substring(dot) : path;
                                            Attachment attachment = new Attachment();
                                            // With records A found, B matched but missing and C
                                            // found, A gets id 1, B bumps position to 3, and C
                                            // gets id 3.
                                            attachment.id = position;
                                            attachment.title = title;
                                            // The key keeps the record's own path rather than the
                                            // matched file's path.
                                            attachment.key = originalPath;
                                            attachment.path = filePath;
                                            attachment.thumbnail = bitmap;
                                            attachments.add(attachment);
                                            position++;
                                        }
                                    }
                                }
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
                        // Only a capacity hint; 10 is used when stores is not a Collection.
                        int size = CollectionsKt.collectionSizeOrDefault(stores, 10);
                        ArrayList futures = new ArrayList<>(size);
                        for (DataStore store : (Iterable<DataStore>) stores) {
                            // Every store's shutdown is requested before any result is awaited.
                            futures.add(store.shutdown());
                        }
                        for (Future future : (ArrayList<Future>) futures) {
                            // get blocks until that store's shutdown finishes and rethrows its
                            // failure wrapped, which the catch below turns into a failure result.
                            future.get();
                        }
                        InstabugSdk.logTrace("[Hub] Deleting entire hub directory ...");
                        HubDirectory directory = controller.directory;
                        if (directory != null) {
                            instabug.cleanup.CrashReporter.deleteRecursively(directory);
                        }
                        // The directory field is cleared only after the stores and the deletion
                        // finish without error; on failure it keeps its value.
                        controller.directory = null;
                        outcome = Boolean.TRUE;
                    } catch (Throwable e) {
                        // The error is wrapped as a Kotlin Result failure instead of being thrown.
                        outcome = kotlin.ResultKt.createFailure(e);
                    }
                    // The outcome is handed over with FALSE as fallback and an error message, and
                    // the return value is cast to Boolean.
                    return (Boolean) ScreenshotUtils.logErrorOrPass(outcome, Boolean.FALSE, "[Hub] Error while shutting down data hub.", null, 12);
                }
            case 12:
                {
                    SessionInfo session = (SessionInfo) this.task;
                    ReportSink sink = ReportSinkProvider.get();
                    // Without a registered sink the session is not sent, yet this branch still
                    // returns TRUE.
                    if (sink != null) {
                        sink.send(session);
                    }
                    return Boolean.TRUE;
                }
            case 13:
                // Resizes the task bitmap with both target dimensions set to 24.
                return BitmapUtils.resizeBitmap((Bitmap) this.task, 24.0F, 24.0F);
            case 14:
                {
                    Computation computation = (Computation) this.task;
                    int marker = NamedPoolExecutor.marker;
                    if (computation != null) {
                        // Any throwable from the computation is logged and swallowed, so the
                        // caller gets null instead of an exception.
                        try {
                            result = computation.compute();
                        } catch (Throwable e) {
                            CrashReporter.logExecutorError(e);
                            // Out-of-memory errors are also reported as non-fatal, naming the
                            // current thread.
                            if (e instanceof OutOfMemoryError) {
                                logging.Logger2.reportNonFatal(0, "Out of memory in " + Thread.currentThread().getName(), e);
                            }
                        }
                    }
                    return result;
                }
            case 15:
                {
                    mv.concurrent.PendingQueue pendingQueue = (mv.concurrent.PendingQueue) this.task;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingQueue, "this$0");
                    // peek reads the head without removing it, so the entry stays queued after its
                    // call returns.
                    Object head = pendingQueue.queue.peek();
                    // An empty queue makes this branch throw IllegalArgumentException instead of
                    // calling anything.
                    if (head == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    return ((mv.concurrent.PendingQueue.Entry) head).call();
                }
            default:
                {
                    ScreenshotEntry entry = (ScreenshotEntry) this.task;
                    // A null task throws here; otherwise the entry is returned unchanged.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$this_touchedViewFutureTask");
                    return entry;
                }
        }
    }
}

/*
 * Bundles many unrelated helpers into one class: each constructor records a kind code and fills
 * the two untyped slots, primary and secondary, and methods cast those slots back to the types the
 * matching constructor stored. Only test and handleFailure branch on kind; the other methods
 * assume they were called on the right kind, so a method must be used only with the kind it was
 * written for. The helpers cover a cross-process file lock, string lookup by resource name, score
 * selection and accessibility for an NPS view, screen-loading and flow-attribute checks that log
 * why they refuse, crash submission on an executor, and event counters kept in a diagnostics
 * database. The kind 14 event methods read their allow list from a second instance, of kind 15,
 * reached through the wrapper's delegate.
 */
package app.wrapper;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.mivetor.app.R;
import com.instabug.survey.ui.custom.NpsAbstractView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.inject.Provider;

import org.json.JSONObject;

import accessibility.SurveyViewProvider;
import app.apm.ApmLogger;
import attributes.FlowAttribute;
import kotlin.Unit;
import bugs.BugsRepository;
import bugs.DefaultBugsRepository;
import app.cache.IBG_CACHE_EXEC_MODE;
import app.tasks.SwitchCallable;
import kotlin.collections.CollectionsKt;
import java.util.Objects;
import mv.concurrent.BackgroundExecutor;
import java.util.concurrent.Callable;
import app.course.ContentUtils;
import app.crash.early.CrashSubmitter;
import app.crash.early.EarlyCrashesSyncer;
import app.database.EncryptableArg;
import app.datahub.ReportFileOperation;
import diagnostics.db.DiagnosticsDatabase;
import diagnostics.db.ExecSqlTask;
import app.events.model.SdkEvent;
import app.files2.DirectoryFileSelector;
import app.files2.FileTreeNode;
import app.files2.ListOperation;
import app.files2.Operation;
import filter.MultiRoleWrapper;
import apm.flow.FlowNameHandler;
import app.forms.DeferredTask;
import functional.Predicate2;
import kotlin.jvm.functions.Function1;
import sessionreplay.ListenerRegistry;
import locator.ServiceLocator;
import app.db.migrations.MigrationException;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.ranges.IntRange;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import logging.InstabugSdk;
import kotlin.sequences.SequencesKt;
import config.ApmConfigProvider;
import config.ConfigurationProvider;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import kotlin.text.StringsKt;
import app.support.AccessibilityUtils;
import app.support.InstabugLogger;
import app.support.SelectionStrings;
import com.google.android.gms.tasks.Task;
import sessionreplay.BooleanCallback;
import app.tracking.EventMapper;
import app.tracking.Repository;
import app.tracking.SdkEventStoreHolder;

// Combines several small helpers; "kind" tells which one an instance is and
// how the two object slots are to be read.
public final class PublishOrganizationCompanyBinding implements Predicate2, CrashSubmitter, SurveyViewProvider {
    /**
     * Set once per constructor: 1 fragments, 2 background work, 5 listener removal, 6 string
     * lookup, 7 file lock, 10 and 11 APM checks, 12 bug migration failure, 13 crash submission, 14
     * event storage, 15 preferences, 17 and 18 span resolution, 19 NPS view.
     */
    public final int kind;
    /**
     * Meaning depends on kind, e.g. the FileLock for kind 7, the ExecutorService for kind 13, the
     * ApmLogger for kinds 10 and 11.
     */
    public Object primary;
    /**
     * Meaning depends on kind, e.g. the FileChannel for kind 7, the NPS view for kind 19, the
     * event repository for kind 14.
     */
    public Object secondary;

    /**
     * Every other constructor delegates here; note the argument order is secondary, kind, primary,
     * not the field order.
     */
    public PublishOrganizationCompanyBinding(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 6: Resources go into secondary and a package name into primary, which getStringResource
     * later uses to scope lookups. A null context throws from requireNonNull before any slot is
     * filled.
     */
    public PublishOrganizationCompanyBinding(Context context) {
        this(null, 6, null);
        Objects.requireNonNull(context);
        Resources resources = context.getResources();
        secondary = resources;
        primary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 19: the view is stored in both slots; getView reads primary while the scoring and
     * accessibility methods read secondary. The null check can only run after delegation, so it
     * follows the assignment.
     */
    public PublishOrganizationCompanyBinding(NpsAbstractView view) {
        this(view, 19, view);
        Intrinsics.checkNotNullParameter(view, "npsView");
    }

    /**
     * Kind 1 with a platform fragment kept in primary; the androidx overload uses secondary, so
     * which slot is set tells the fragment type.
     */
    public PublishOrganizationCompanyBinding(Fragment fragment) {
        this(null, 1, null);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        primary = fragment;
    }

    public PublishOrganizationCompanyBinding(androidx.fragment.app.Fragment fragment) {
        this(null, 1, null);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        secondary = fragment;
    }

    /**
     * Kind 2: a one-count latch is placed in primary before the work item, wrapped together with
     * this instance, is queued on the shared background executor; the constructor returns at once
     * without waiting for the work.
     */
    public PublishOrganizationCompanyBinding(Callable workItem) {
        this(null, 2, new CountDownLatch(1));
        BackgroundExecutor.getExecutor().execute(new FutureTask<>(new SwitchCallable(this, 0, workItem)));
    }

    /**
     * Kind 5: registry in primary and callback in secondary, the layout removeListener expects.
     */
    public PublishOrganizationCompanyBinding(ListenerRegistry registry, BooleanCallback listener) {
        this(listener, 5, registry);
    }

    /**
     * Kind 13: syncer in secondary, executor in primary for submitCrash.
     */
    public PublishOrganizationCompanyBinding(EarlyCrashesSyncer earlyCrashesSyncer, ExecutorService executorService) {
        this((Object) earlyCrashesSyncer, 13, (Object) executorService);
    }

    /**
     * Kind 12: when the service locator has no bugs repository yet, a default one is created and
     * stored there, so later users share it; primary then refers to that shared repository.
     */
    public PublishOrganizationCompanyBinding(Exception exception) {
        this((Object) exception, 12, (Object) null);
        if (ServiceLocator.bugsRepository == null) {
            ServiceLocator.bugsRepository = new DefaultBugsRepository();
        }
        primary = ServiceLocator.bugsRepository;
    }

    /**
     * Kind 14: repository in secondary, wrapper in primary. The allow-list check requires the
     * wrapper's delegate to be an instance whose primary holds SharedPreferences, as kind 15
     * builds.
     */
    public PublishOrganizationCompanyBinding(Repository repository, MultiRoleWrapper multiRoleWrapper) {
        this(repository, 14, multiRoleWrapper);
    }

    /**
     * Kind 18 for resolveSpan: selector in secondary, operation in primary.
     */
    public PublishOrganizationCompanyBinding(Operation operation, DirectoryFileSelector directoryFileSelector) {
        this((Object) directoryFileSelector, 18, (Object) operation);
        Intrinsics.checkNotNullParameter(directoryFileSelector, "spanSelector");
        Intrinsics.checkNotNullParameter(operation, "operation");
    }

    /**
     * Kind 17 for resolveSpans: list operation in secondary, operation in primary.
     */
    public PublishOrganizationCompanyBinding(ListOperation listOperation, Operation operation) {
        this(listOperation, 17, operation);
        Intrinsics.checkNotNullParameter(operation, "operation");
    }

    /**
     * Kind 11: config provider in secondary, logger in primary; test takes its default branch for
     * this kind.
     */
    public PublishOrganizationCompanyBinding(ApmConfigProvider apmConfigProvider, ApmLogger apmLogger) {
        this(apmConfigProvider, 11, apmLogger);
    }

    /**
     * Kind 10: flow name handler in secondary, used as a predicate on flow names by
     * addFlowAttribute, logger in primary.
     */
    public PublishOrganizationCompanyBinding(FlowNameHandler flowNameHandler, ApmLogger apmLogger) {
        this(flowNameHandler, 10, apmLogger);
    }

    /**
     * Kind 15: SharedPreferences in primary feed getAllowList; ProcessInfo in secondary is checked
     * by isSdkEventsEnabled.
     */
    public PublishOrganizationCompanyBinding(ProcessInfo processInfo, SharedPreferences sharedPreferences) {
        this(processInfo, 15, sharedPreferences);
    }

    /**
     * Takes an exclusive lock on a lock file in the app files directory; FileChannel.lock blocks
     * until no other process holds it. Success returns a kind 7 instance that must later be passed
     * to releaseLock. On an I/O error, an Error, or an overlapping lock already held in this JVM,
     * it logs, undoes what was opened and returns null, so callers must handle null and carry on
     * unlocked.
     */
    public static PublishOrganizationCompanyBinding acquire(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new PublishOrganizationCompanyBinding(fileChannel, 7, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Either may still be null depending on which step failed; the lock is released before
            // its channel is closed, the same order releaseLock uses.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Eleven items, 0 through 10 inclusive, one per selectable score; their indexes match the
     * rectangles hitTest and populateNodeInfo read.
     */
    @Override
    public List getItems() {
        return CollectionsKt.toList(new IntRange(0, 10));
    }

    @Override
    public View getView() {
        // Kind 19 only; returns the view held in primary.
        return (View) primary;
    }

    /**
     * Kind 13: queues the crash work on the executor in primary and returns its Future without
     * waiting; the callback is handed to the deferred task rather than called here. Null id, JSON
     * or mode throws before anything is queued.
     */
    @Override
    public Object submitCrash(String id, JSONObject jsonObject, IBG_CACHE_EXEC_MODE cacheExecMode, Function1 callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(cacheExecMode, "cacheExecMode");
        Future submit = ((ExecutorService) primary).submit(new DeferredTask(this, id, jsonObject, cacheExecMode, callback, 4));
        Intrinsics.checkNotNullExpressionValue(submit, "executor.submit(\n       \u2026        )\n        }\n    )");
        return submit;
    }

    @Override
    public void performAction(int i) {
        // Applies the chosen score, notifies the view's listener if one is set, then announces the
        // same label populateNodeInfo uses as content description.
        NpsAbstractView npsAbstractView = (NpsAbstractView) secondary;
        npsAbstractView.setScore(i);
        NpsAbstractView.a_2 statusListener = npsAbstractView.s;
        if (statusListener != null) {
            statusListener.S(npsAbstractView.p);
        }
        AccessibilityUtils.announceForAccessibility(formatScoreLabel(i));
    }

    @Override
    public void populateNodeInfo(int i, AccessibilityNodeInfoCompat nodeInfo) {
        nodeInfo.setContentDescription(formatScoreLabel(i));
        NpsAbstractView npsAbstractView = (NpsAbstractView) secondary;
        // Example: C of 100 gives 100 / 1.7 = 58.8, floored to 58, which becomes the top edge of
        // this score's virtual node.
        int floor = (int) Math.floor(npsAbstractView.C / 1.7d);
        // Copies the stored rectangle so setting its top does not alter the view's own hit
        // rectangles.
        final Rect rect = new Rect((Rect) npsAbstractView.t.get(i));
        rect.top = floor;
        nodeInfo.setBoundsInParent(rect);
    }

    @Override
    public boolean test(Object obj) {
        boolean result = false;
        // Kind 10 validates a flow attribute; every other kind expects a Unit item and checks
        // screen-loading readiness.
        switch (kind) {
            case 10:
                return addFlowAttribute((FlowAttribute) obj);
            default:
                ApmLogger logger;
                String message;
                Intrinsics.checkNotNullParameter((Unit) obj, "item");
                ConfigurationProvider configurationProvider = (ConfigurationProvider) secondary;
                // Checks run in order: SDK enabled, enabled, ready, screen loading, native trace,
                // UI loading. The first that fails chooses the logged message and the method
                // returns false; only when all six pass does it return true without logging.
                if (configurationProvider.isSdkEnabled()) {
                    if (configurationProvider.isEnabled()) {
                        if (configurationProvider.isReady()) {
                            if (configurationProvider.isScreenLoadingEnabled()) {
                                if (configurationProvider.isNativeTraceEnabled()) {
                                    if (configurationProvider.isUiLoadingEnabled()) {
                                        return true;
                                    }
                                    logger = (ApmLogger) primary;
                                    message = "endScreenLoading wasn\u2019t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.";
                                } else {
                                    logger = (ApmLogger) primary;
                                    message = "endScreenLoading wasn't called as Auto UI Traces seems to be disabled. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-auto-ui-traces";
                                }
                            } else {
                                logger = (ApmLogger) primary;
                                message = "endScreenLoading wasn't called as Screen Loading seems to be disabled. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-screen-loading";
                            }
                        } else {
                            logger = (ApmLogger) primary;
                            message = "endScreenLoading wasn\u2019t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.";
                        }
                    } else {
                        logger = (ApmLogger) primary;
                        message = "endScreenLoading wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm";
                    }
                } else {
                    logger = (ApmLogger) primary;
                    message = "endScreenLoading wasn\u2019t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.";
                }
                logger.logMessage(message);
                return result;
        }
    }

    /**
     * Kind 5: detaches the callback in secondary from the registry's listener collection.
     */
    public void removeListener(Task task) {
        ((ListenerRegistry) primary).listeners.remove((BooleanCallback) secondary);
    }

    /**
     * Kind 18: a null node yields null without building an operation; otherwise a fresh
     * ReportFileOperation handles the node on each call.
     */
    public Object resolveSpan(FileTreeNode fileTreeNode) {
        Object operateOnSpan;
        if (fileTreeNode != null) {
            DirectoryFileSelector directoryFileSelector = (DirectoryFileSelector) secondary;
            operateOnSpan = new ReportFileOperation((Operation) primary, directoryFileSelector).operateOnSpan(fileTreeNode);
        } else {
            operateOnSpan = null;
        }
        return operateOnSpan;
    }

    /**
     * Kind 17: same null rule as resolveSpan, returning a list of results for the node.
     */
    public List resolveSpans(FileTreeNode fileTreeNode) {
        return fileTreeNode != null ? new ReportFileOperation((ListOperation) secondary, (Operation) primary).operateOnSpans(fileTreeNode) : null;
    }

    /**
     * Kind 15: returns null both when no preferences were given and when nothing is saved under
     * allow_list; the event methods treat null as admitting no key.
     */
    public final Set getAllowList() {
        SharedPreferences sharedPreferences = (SharedPreferences) primary;
        if (sharedPreferences != null) {
            return sharedPreferences.getStringSet("allow_list", null);
        } else {
            return null;
        }
    }

    /**
     * Kind 12 drops bugs; the default branch expects a Repository in secondary, as kind 14 stores.
     */
    public void handleFailure() {
        switch (kind) {
            // Drops every bug, then logs and reports the original exception's message wrapped in a
            // migration exception.
            case 12:
                ((BugsRepository) primary).dropAll();
                InstabugLogger.logErrorWithThrowable("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", (Exception) secondary);
                MigrationException migrationException = new MigrationException(((Exception) secondary).getMessage());
                Logger2.report(0, "Failed to migrate bugs to encrypted DB, dropping them.", migrationException);
                return;
            default:
                // Removes event rows whose count has reached zero, doing nothing when the
                // repository has no database.
                DiagnosticsDatabase diagnosticsDatabase = ((Repository) (SdkEventStoreHolder) secondary).source;
                if (diagnosticsDatabase != null) {
                    diagnosticsDatabase.delete("sdk_events", "count = 0 ", null);
                }
        }
    }

    /**
     * Kind 14: deletes the row for each key inside one transaction when a database exists; a null
     * collection does nothing. Keys go in as encryptable bound arguments, not formatted into the
     * SQL.
     */
    public final void clearEventKeys(Collection collection) {
        Iterable keys;
        Repository repository = (Repository) (SdkEventStoreHolder) secondary;
        if (repository == null) {
            throw null;
        } else if (collection != null && (keys = CollectionsKt.toList(collection)) != null) {
            DiagnosticsDatabase database = repository.source;
            if (database != null) {
                database.beginTransaction();
            }
            for (String key : (Iterable<String>) keys) {
                if (database != null) {
                    database.delete("sdk_events", "key = ?", CollectionsKt.listOf(new EncryptableArg(key, true)));
                }
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    /**
     * Kind 14: subtracts each event's count from its stored count, but only when every key is in
     * the allow list; one unlisted key, or no allow list, sets list to null and skips the whole
     * batch. Example: stored 5 minus 3 gives 2; stored 5 minus 7 is clamped to 0 by the CASE.
     */
    public final void updateEventCounts(List list) {
        boolean isCollection = list instanceof Collection;
        // An empty collection skips the allow-list loop and then does nothing, because the update
        // step also tests isEmpty.
        if (!isCollection || !list.isEmpty()) {
            for (SdkEvent sdkEvent : (List<SdkEvent>) list) {
                MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) primary;
                String key = sdkEvent.key;
                if (multiRoleWrapper == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(key, "key");
                Set allowList = ((PublishOrganizationCompanyBinding) multiRoleWrapper.delegate).getAllowList();
                if (allowList == null || !allowList.contains(key)) {
                    list = null;
                    break;
                }
            }
        }
        if (list != null) {
            Repository repository = (Repository) (SdkEventStoreHolder) secondary;
            if (repository == null) {
                throw null;
            } else if (!list.isEmpty()) {
                // Only events the mapper filter accepts are updated; each statement is queued on
                // the database executor, so it runs after this method returns.
                java.util.Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(list), EventMapper.INSTANCE).iterator();
                while (iterator.hasNext()) {
                    SdkEvent event = (SdkEvent) iterator.next();
                    DiagnosticsDatabase database = repository.source;
                    if (database != null) {
                        // Arguments fill the placeholders in order: count, count, key.
                        String sql = ContentUtils.formatAndLog(new Object[]{String.valueOf(event.count), String.valueOf(event.count), event.key}, 3,
                                "UPDATE sdk_events SET count= CASE WHEN count-%1s>0 THEN (count-%2s) ELSE 0 END WHERE key=\"%3s\"",
                                "format(this, *args)");
                        ExecSqlTask task = new ExecSqlTask(database, sql);
                        database.executor.execute(task);
                    }
                }
            }
        }
    }

    /**
     * Kind 14: stores an event only if its key is not blank, its count is above zero and the key
     * is in the allow list; anything else is logged as invalid. Example: a stored count of 4 plus
     * an event of 3 becomes 7; with no row, COALESCE gives 0 so the row starts at 3.
     */
    public final void insertEvent(SdkEvent sdkEvent) {
        MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) primary;
        if (multiRoleWrapper == null) {
            throw null;
        }
        String key = sdkEvent.key;
        if (!StringsKt.isBlank(key)) {
            int count = sdkEvent.count;
            if (count > 0) {
                Set allowList = ((PublishOrganizationCompanyBinding) multiRoleWrapper.delegate).getAllowList();
                if (allowList != null && allowList.contains(key)) {
                    Repository repository = (Repository) (SdkEventStoreHolder) secondary;
                    if (repository == null) {
                        throw null;
                    } else if (!StringsKt.isBlank(key)) {
                        DiagnosticsDatabase database = repository.source;
                        if (database != null) {
                            // Arguments fill the placeholders in order: key for the inserted
                            // value, key for the lookup, then the count to add.
                            String sql = ContentUtils.formatAndLog(new Object[]{key, key, String.valueOf(count)}, 3,
                                    "INSERT OR REPLACE INTO sdk_events (key,count) VALUES( \"%1s\", COALESCE((SELECT count FROM sdk_events WHERE key=\"%1s\"),0)+%2s)",
                                    "format(this, *args)");
                            ExecSqlTask task = new ExecSqlTask(database, sql);
                            database.executor.execute(task);
                        }
                    }
                    // Accepted events return here even when the repository has no database, so
                    // nothing is logged in that case.
                    return;
                }
            }
        }
        InstabugLogger.logError("IBG-Core", "Event: " + sdkEvent + " is invalid");
    }

    /**
     * Kind 19: returns the first score index whose rectangle contains the point, after truncating
     * the coordinates to ints; null rectangles are skipped, and Integer.MIN_VALUE means no score
     * was hit.
     */
    @Override
    public int hitTest(float x, float y) {
        NpsAbstractView npsAbstractView = (NpsAbstractView) secondary;
        int i = 0;
        while (i < npsAbstractView.t.size()) {
            final Rect rect = (Rect) npsAbstractView.t.get(i);
            if (rect != null && rect.contains((int) x, (int) y)) {
                return i;
            }
            i++;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Used by test for kind 10. A flow name rejected by the predicate in secondary returns false
     * without logging. A null or blank key is rejected, as is one longer than 30 characters,
     * measured before trimming so surrounding spaces count. A null value passes; otherwise the
     * trimmed value must have 1 to 60 characters, e.g. "  abc " trims to length 3 and passes.
     */
    public final boolean addFlowAttribute(FlowAttribute attribute) {
        Intrinsics.checkNotNullParameter(attribute, "item");
        Predicate2 predicate2 = (Predicate2) secondary;
        String flowName = attribute.flowName;
        if (predicate2.test(flowName)) {
            String key = attribute.key;
            if (key != null) {
                String trimmedKey = StringsKt.trim((CharSequence) key).toString();
                if (trimmedKey != null && trimmedKey.length() > 0) {
                    // Example: a 31-character key fails here, while exactly 30 passes.
                    if (!(key.length() <= 30)) {
                        ApmLogger apmLogger = (ApmLogger) primary;
                        Intrinsics.checkNotNullParameter(apmLogger, "<this>");
                        apmLogger.logErrorIfEnabled(
                                StringsKt.replace(StringsKt.replace("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute key names to 30 characters.", "%R1", key, false), "%R2", flowName == null ? "" : flowName, false));
                        return false;
                    }
                    String value = attribute.value;
                    if (value != null) {
                        String trimmedValue = StringsKt.trim((CharSequence) value).toString();
                        if (trimmedValue != null) {
                            if (!(trimmedValue.length() > 0)) {
                                ApmLogger apmLogger2 = (ApmLogger) primary;
                                Intrinsics.checkNotNullParameter(apmLogger2, "<this>");
                                apmLogger2.logErrorIfEnabled(StringsKt.replace(StringsKt.replace(
                                        "Flow attribute \"%R1\" wasn't added to \"%R2\". Flow attribute value can't be empty string."
                                        , "%R1", key, false), "%R2", flowName == null ? "" : flowName, false));
                                return false;
                            }
                            if (!(trimmedValue.length() <= 60)) {
                                ApmLogger apmLogger3 = (ApmLogger) primary;
                                Intrinsics.checkNotNullParameter(apmLogger3, "<this>");
                                apmLogger3.logErrorIfEnabled(StringsKt.replace(StringsKt.replace("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute value names to 60 characters.", "%R1", key, false), "%R2", flowName == null ? "" : flowName, false));
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
            // Reached when the key is null or empty after trimming.
            ApmLogger apmLogger4 = (ApmLogger) primary;
            Intrinsics.checkNotNullParameter(apmLogger4, "<this>");
            apmLogger4.logErrorIfEnabled(StringsKt.replace("Flow attribute wasn't added to \"%R\". Flow attribute key can't be null or empty string.", "%R", flowName == null ? "" : flowName, false));
        }
        return false;
    }

    /**
     * Kind 19: the score, a space, then a selection label chosen by whether this index is the
     * current score; index 7 yields "7 " followed by that label.
     */
    public String formatScoreLabel(int i) {
        StringBuilder builder = new StringBuilder().append(i).append(' ');
        Resources resources = ((NpsAbstractView) secondary).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "npsView.resources");
        return builder.append(SelectionStrings.getSelectionLabel(resources, i == ((NpsAbstractView) secondary).getScore())).toString();
    }

    /**
     * Kind 6: looks the name up as a string resource within the package in primary; getIdentifier
     * returns 0 when no such resource exists, which becomes null here.
     */
    public String getStringResource(String name) {
        String packageName = (String) primary;
        int identifier = ((Resources) secondary).getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) secondary).getString(identifier);
    }

    /**
     * Kind 15: reads the SDK_EVENTS flag from the shared prefs editor, giving false when the
     * editor singleton or the flag is absent.
     */
    public boolean isSdkEventsEnabled() {
        ProcessInfo processInfo = (ProcessInfo) secondary;
        if (processInfo == null) {
            throw null;
        }
        return PrefsEditor.getInstance() != null ? PrefsEditor.getInstance().getBoolean("SDK_EVENTS", false) : false;
    }

    /**
     * Kind 7, for an instance returned by acquire: releases the lock, then closes its channel; an
     * IOException from either is logged and not rethrown.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.primary).release();
            ((FileChannel) this.secondary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}

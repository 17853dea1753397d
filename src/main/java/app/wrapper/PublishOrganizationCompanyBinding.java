package app.wrapper;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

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
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

import org.json.JSONObject;

import accessibility.SurveyViewProvider;
import app.apm.ApmLogger;
import attributes.FlowAttribute;
import attrs.Styleables;
import backends.BackendRegistry;
import backends.ContextFactory;
import kotlin.Unit;
import bugs.BugsRepository;
import bugs.DefaultBugsRepository;
import cache.CacheExecMode;
import callables.LatchCallable;
import collections.Lists;
import collections.TextJoiner;
import common.ObjectChecks;
import core.SdkExecutors;
import core.WorkItem;
import app.course.ContentUtils;
import app.crash.early.CrashSubmitter;
import app.crash.early.RallaTorSyncer;
import app.database.EncryptableArg;
import app.datahub.ReportFileOperation;
import diagnostics.db.DiagnosticsDatabase;
import diagnostics.db.ExecSqlTask;
import emoji.EmojiAwareInputConnection;
import emoji.EmojiAwareKeyListener;
import emoji.EmojiHelper;
import emoji.EmojiWatcher;
import events.SdkEvent;
import app.files2.DirectoryFileSelector;
import app.files2.FileTreeNode;
import app.files2.ListOperation;
import app.files2.Operation;
import filter.MultiRoleWrapper;
import apm.flow.FlowNameHandler;
import app.forms.DeferredTask;
import functional.Predicate2;
import kotlin.jvm.functions.Function1;
import inject.ValueFactory;
import listeners.ListenerRegistry;
import locator.ServiceLocator;
import app.db.migrations.MigrationException;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import ranges.StepRange;
import reedsolomon.GenericGF;
import reedsolomon.GenericGFPoly;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import sdk.InstabugSdk;
import sequences.FilteringIterator;
import sequences.FilteringSequence;
import sequences.Sequences;
import settings2.ApmConfigProvider;
import settings2.ConfigurationProvider;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import strings.StringMatcher;
import strings.StringReplacer;
import app.support.AccessibilityUtils;
import app.support.InstabugLogger;
import app.support.SelectionStrings;
import tasks.FailureListener;
import tasks.Task2;
import tasks.TaskListener;
import app.tracking.EventMapper;
import app.tracking.Repository;
import app.tracking.SdkEventStoreHolder;
import util.Preconditions;

// Combines several small helpers; "kind" tells which one an instance is and
// how the two object slots are to be read.
public final class PublishOrganizationCompanyBinding implements ValueFactory,
        FailureListener, Predicate2, CrashSubmitter, SurveyViewProvider {
    public final int kind;
    public Object primary;
    public Object secondary;

    public PublishOrganizationCompanyBinding(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public PublishOrganizationCompanyBinding(Context context) {
        this(null, 6, null);
        ObjectChecks.checkNotNull(context);
        Resources resources = context.getResources();
        secondary = resources;
        // The package name comes from a resource known to exist, so getStringResource looks names
        // up in that same package.
        primary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public PublishOrganizationCompanyBinding(NpsAbstractView view) {
        this(view, 19, view);
        Intrinsics.f("npsView", view);
    }

    public PublishOrganizationCompanyBinding(Fragment fragment) {
        this(null, 1, null);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Only one slot holds a fragment: a platform fragment goes in primary, an androidx
        // fragment in secondary, and the other slot stays null.
        primary = fragment;
    }

    public PublishOrganizationCompanyBinding(androidx.fragment.app.Fragment fragment) {
        this(null, 1, null);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        secondary = fragment;
    }

    public PublishOrganizationCompanyBinding(WorkItem workItem) {
        // The latch (count 1) is in primary before the task is queued, so it already exists when
        // the task runs.
        this(null, 2, new CountDownLatch(1));
        SdkExecutors.getExecutor().execute(new FutureTask<>(new LatchCallable(this, 0, workItem)));
    }

    public PublishOrganizationCompanyBinding(ListenerRegistry registry, TaskListener listener) {
        this(listener, 5, registry);
    }

    public PublishOrganizationCompanyBinding(RallaTorSyncer rallaTorSyncer, ExecutorService executorService) {
        this((Object) rallaTorSyncer, 13, (Object) executorService);
    }

    public PublishOrganizationCompanyBinding(Exception exception) {
        this((Object) exception, 12, (Object) null);
        // The repository is created lazily and stored in ServiceLocator, so later instances share
        // it.
        if (ServiceLocator.bugsRepository == null) {
            ServiceLocator.bugsRepository = new DefaultBugsRepository();
        }
        primary = ServiceLocator.bugsRepository;
    }

    public PublishOrganizationCompanyBinding(Repository repository, MultiRoleWrapper multiRoleWrapper) {
        this(repository, 14, multiRoleWrapper);
    }

    public PublishOrganizationCompanyBinding(Operation operation, DirectoryFileSelector directoryFileSelector) {
        this((Object) directoryFileSelector, 18, (Object) operation);
        Intrinsics.checkNotNullParameter(directoryFileSelector, "spanSelector");
        Intrinsics.checkNotNullParameter(operation, "operation");
    }

    public PublishOrganizationCompanyBinding(ListOperation listOperation, Operation operation) {
        this(listOperation, 17, operation);
        Intrinsics.checkNotNullParameter(operation, "operation");
    }

    public PublishOrganizationCompanyBinding(ApmConfigProvider apmConfigProvider, ApmLogger apmLogger) {
        this(apmConfigProvider, 11, apmLogger);
    }

    public PublishOrganizationCompanyBinding(FlowNameHandler flowNameHandler, ApmLogger apmLogger) {
        this(flowNameHandler, 10, apmLogger);
    }

    public PublishOrganizationCompanyBinding(ProcessInfo processInfo, SharedPreferences sharedPreferences) {
        this(processInfo, 15, sharedPreferences);
    }

    public PublishOrganizationCompanyBinding(EditText editText) {
        this(editText, 0, new EmojiHelper(editText));
    }

    public PublishOrganizationCompanyBinding(GenericGF field) {
        // The list is seeded with the constant polynomial 1 as the degree-0 generator, which
        // encodeReedSolomon extends from.
        this(field, 8, new ArrayList<>());
        ((List) primary).add(new GenericGFPoly(field, new int[]{1}));
    }

    public static PublishOrganizationCompanyBinding acquire(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // lock() blocks until this process holds an exclusive lock on the whole file. This
            // serializes callers across processes that use the same file in the app's files
            // directory.
            fileLock = fileChannel.lock();
            return new PublishOrganizationCompanyBinding(fileChannel, 7, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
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
            // On any failure, whatever was already obtained is released and null is returned, so
            // callers must handle a null lock.
            return null;
        }
    }

    @Override
    public List getVirtualViewIds() {
        // Virtual view ids double as score values and as indexes into the view's rect list.
        // performAction, populateNodeInfo and hitTest all rely on this.
        return TextJoiner.toList(new StepRange(0, 10, 1));
    }

    @Override
    public View getView() {
        return (View) primary;
    }

    @Override
    public Object submitCrash(String id, JSONObject jsonObject, CacheExecMode cacheExecMode, Function1 callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.f("cacheExecMode", cacheExecMode);
        // The crash is submitted to the executor in primary. The returned Future lets callers wait
        // for it or cancel it.
        Future submit = ((ExecutorService) primary).submit(new DeferredTask(this, id, jsonObject, cacheExecMode, callback, 4));
        Intrinsics.checkNotNullExpressionValue(submit, "executor.submit(\n       \u2026        )\n        }\n    )");
        return submit;
    }

    @Override
    public void performAction(int i) {
        NpsAbstractView npsAbstractView = (NpsAbstractView) secondary;
        npsAbstractView.setScore(i);
        NpsAbstractView.a_2 statusListener = npsAbstractView.s;
        if (statusListener != null) {
            statusListener.S(npsAbstractView.p);
        }
        // The listener is notified after the new score is set, and the announcement uses the same
        // label text as the node description.
        AccessibilityUtils.announceForAccessibility(formatScoreLabel(i));
    }

    @Override
    public void populateNodeInfo(int i, AccessibilityNodeInfoCompat nodeInfo) {
        nodeInfo.setContentDescription(formatScoreLabel(i));
        NpsAbstractView npsAbstractView = (NpsAbstractView) secondary;
        // The node's top edge is set to floor(C / 1.7). For example, C = 85 gives 50.
        int floor = (int) Math.floor(npsAbstractView.C / 1.7d);
        // The rect is copied so that changing top here leaves the view's stored rect untouched.
        final Rect rect = new Rect((Rect) npsAbstractView.t.get(i));
        rect.top = floor;
        nodeInfo.setBoundsInParent(rect);
    }

    @Override
    public boolean test(Object obj) {
        boolean result = false;
        switch (kind) {
            case 10:
                return addFlowAttribute((FlowAttribute) obj);
            default:
                ApmLogger logger;
                String message;
                Intrinsics.checkNotNullParameter((Unit) obj, "item");
                ConfigurationProvider configurationProvider = (ConfigurationProvider) secondary;
                // Returns true only when all six configuration checks pass. Each failing check
                // logs its own message and returns false, and the item itself is not otherwise
                // used.
                if (configurationProvider.isStale()) {
                    if (configurationProvider.isRegistered()) {
                        if (configurationProvider.isEnabledByUser()) {
                            if (configurationProvider.isSkipped()) {
                                if (configurationProvider.isMuted()) {
                                    if (configurationProvider.isLoaded()) {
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
     * The listener removed is always the one given at construction, whatever task is passed in.
     */
    @Override
    public void removeListener(Task2 task) {
        ((ListenerRegistry) primary).listeners.remove((TaskListener) secondary);
    }

    @Override
    public Object get() {
        // Each call reads both providers again and builds a new BackendRegistry. Instances are not
        // reused.
        Context context = (Context) ((Provider) secondary).get();
        Object obj = ((Provider) primary).get();
        return new BackendRegistry(context, (ContextFactory) obj);
    }

    public Object resolveSpan(FileTreeNode fileTreeNode) {
        Object operateOnSpan;
        // A null node returns null without building a file operation.
        if (fileTreeNode != null) {
            DirectoryFileSelector directoryFileSelector = (DirectoryFileSelector) secondary;
            operateOnSpan = new ReportFileOperation((Operation) primary, directoryFileSelector).operateOnSpan(fileTreeNode);
        } else {
            operateOnSpan = null;
        }
        return operateOnSpan;
    }

    public List resolveSpans(FileTreeNode fileTreeNode) {
        return fileTreeNode != null ? new ReportFileOperation((ListOperation) secondary, (Operation) primary).operateOnSpans(fileTreeNode) : null;
    }

    public final Set getAllowList() {
        SharedPreferences sharedPreferences = (SharedPreferences) primary;
        if (sharedPreferences != null) {
            // May return null when no preferences are set or nothing is stored under "allow_list".
            // The returned set should not be modified.
            return sharedPreferences.getStringSet("allow_list", null);
        } else {
            return null;
        }
    }

    public void handleFailure() {
        switch (kind) {
            case 12:
                ((BugsRepository) primary).dropAll();
                InstabugLogger.logErrorWithThrowable("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", (Exception) secondary);
                MigrationException migrationException = new MigrationException(((Exception) secondary).getMessage());
                Logger2.report(0, "Failed to migrate bugs to encrypted DB, dropping them.", migrationException);
                return;
            default:
                DiagnosticsDatabase diagnosticsDatabase = ((Repository) (SdkEventStoreHolder) secondary).source;
                if (diagnosticsDatabase != null) {
                    // The default branch removes only rows whose count is zero.
                    diagnosticsDatabase.delete("sdk_events", "count = 0 ", null);
                }
        }
    }

    public final void clearEventKeys(Collection collection) {
        Iterable keys;
        Repository repository = (Repository) (SdkEventStoreHolder) secondary;
        if (repository == null) {
            throw null;
        } else if (collection != null && (keys = TextJoiner.toList(collection)) != null) {
            DiagnosticsDatabase database = repository.source;
            if (database != null) {
                // All per-key deletes run between one begin and end of a transaction. A null
                // collection deletes nothing.
                database.beginTransaction();
            }
            for (String key : (Iterable<String>) keys) {
                if (database != null) {
                    database.delete("sdk_events", "key = ?", Lists.listOf(new EncryptableArg(key, true)));
                }
            }
            if (database != null) {
                database.endTransaction();
            }
        }
    }

    public final void updateEventCounts(List list) {
        boolean isCollection = list instanceof Collection;
        if (!isCollection || !list.isEmpty()) {
            for (SdkEvent sdkEvent : (List<SdkEvent>) list) {
                MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) primary;
                String key = sdkEvent.key;
                if (multiRoleWrapper == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(key, "key");
                Set allowList = ((PublishOrganizationCompanyBinding) multiRoleWrapper.delegate).getAllowList();
                // If any one event key is missing from the allow list, the whole batch is dropped
                // and no counts change. An empty list skips this check.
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
                FilteringSequence filtered = Sequences.filter(TextJoiner.asSequence(list), EventMapper.INSTANCE);
                FilteringIterator iterator = new FilteringIterator(filtered);
                while (iterator.hasNext()) {
                    SdkEvent event = (SdkEvent) iterator.next();
                    DiagnosticsDatabase database = repository.source;
                    if (database != null) {
                        // The decrement is clamped at zero. A stored count of 5 minus an event
                        // count of 7 becomes 0, while 5 minus 2 becomes 3. The update runs on the
                        // database executor, so it has not necessarily finished when this method
                        // returns.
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

    public final void insertEvent(SdkEvent sdkEvent) {
        MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) primary;
        if (multiRoleWrapper == null) {
            throw null;
        }
        String key = sdkEvent.key;
        // An event is written only when its key is non-blank, its count is above zero, and the key
        // is in the allow list. Every other case falls through to the "invalid" log.
        if (!StringReplacer.isBlank(key)) {
            int count = sdkEvent.count;
            if (count > 0) {
                Set allowList = ((PublishOrganizationCompanyBinding) multiRoleWrapper.delegate).getAllowList();
                if (allowList != null && allowList.contains(key)) {
                    Repository repository = (Repository) (SdkEventStoreHolder) secondary;
                    if (repository == null) {
                        throw null;
                    } else if (!InstabugSdk.isNullOrBlank(key)) {
                        DiagnosticsDatabase database = repository.source;
                        if (database != null) {
                            // The stored count is increased, not replaced. An existing count of 3
                            // plus an event count of 2 stores 5, and a key with no row starts from
                            // 0. The statement runs asynchronously on the database executor.
                            String sql = ContentUtils.formatAndLog(new Object[]{key, key, String.valueOf(count)}, 3,
                                    "INSERT OR REPLACE INTO sdk_events (key,count) VALUES( \"%1s\", COALESCE((SELECT count FROM sdk_events WHERE key=\"%1s\"),0)+%2s)",
                                    "format(this, *args)");
                            ExecSqlTask task = new ExecSqlTask(database, sql);
                            database.executor.execute(task);
                        }
                    }
                    return;
                }
            }
        }
        InstabugLogger.log("IBG-Core", "Event: " + sdkEvent + " is invalid");
    }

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
        // Integer.MIN_VALUE signals that no rect contains the point. Null rects are skipped, and
        // coordinates are truncated to int before testing.
        return Integer.MIN_VALUE;
    }

    public final boolean addFlowAttribute(FlowAttribute attribute) {
        Intrinsics.f("item", attribute);
        Predicate2 predicate2 = (Predicate2) secondary;
        String flowName = attribute.flowName;
        // When the flow name fails the predicate in secondary, the method returns false without
        // logging anything.
        if (predicate2.test(flowName)) {
            String key = attribute.key;
            if (key != null) {
                String trimmedKey = StringMatcher.trim(key).toString();
                if (trimmedKey != null && trimmedKey.length() > 0) {
                    // The 30-character limit is checked on the untrimmed key, while the emptiness
                    // check above uses the trimmed key. A key of 31 characters is rejected even if
                    // its extra characters are spaces.
                    if (!(key.length() <= 30)) {
                        ApmLogger apmLogger = (ApmLogger) primary;
                        Intrinsics.checkNotNullParameter(apmLogger, "<this>");
                        apmLogger.logErrorIfEnabled(
                                StringReplacer.replace(StringReplacer.replace("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute key names to 30 characters.", "%R1", key), "%R2", flowName == null ? "" : flowName));
                        return false;
                    }
                    String value = attribute.value;
                    // A null value is accepted and the method returns true. A non-null value must
                    // be non-empty after trimming and at most 60 characters long.
                    if (value != null) {
                        String trimmedValue = StringMatcher.trim(value).toString();
                        if (trimmedValue != null) {
                            if (!(trimmedValue.length() > 0)) {
                                ApmLogger apmLogger2 = (ApmLogger) primary;
                                Intrinsics.checkNotNullParameter(apmLogger2, "<this>");
                                apmLogger2.logErrorIfEnabled(StringReplacer.replace(StringReplacer.replace(
                                        "Flow attribute \"%R1\" wasn't added to \"%R2\". Flow attribute value can't be empty string."
                                        , "%R1", key), "%R2", flowName == null ? "" : flowName));
                                return false;
                            }
                            if (!(trimmedValue.length() <= 60)) {
                                ApmLogger apmLogger3 = (ApmLogger) primary;
                                Intrinsics.checkNotNullParameter(apmLogger3, "<this>");
                                apmLogger3.logErrorIfEnabled(StringReplacer.replace(StringReplacer.replace("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute value names to 60 characters.", "%R1", key), "%R2", flowName == null ? "" : flowName));
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
            ApmLogger apmLogger4 = (ApmLogger) primary;
            Intrinsics.checkNotNullParameter(apmLogger4, "<this>");
            apmLogger4.logErrorIfEnabled(StringReplacer.replace("Flow attribute wasn't added to \"%R\". Flow attribute key can't be null or empty string.", "%R", flowName == null ? "" : flowName));
        }
        return false;
    }

    public String formatScoreLabel(int i) {
        StringBuilder builder = new StringBuilder().append(i).append(' ');
        Resources resources = ((NpsAbstractView) secondary).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "npsView.resources");
        // The label is the score, a space, then a selection label chosen by whether this score
        // equals the view's current score.
        return builder.append(SelectionStrings.getSelectionLabel(resources, i == ((NpsAbstractView) secondary).getScore())).toString();
    }

    // Writes the error correction bytes into the tail of the given array.
    public void encodeReedSolomon(int ecBytes, int[] toEncode) {
        // Zero error correction bytes is rejected. The array must also be strictly longer than
        // ecBytes, so at least one data byte stays in front of the tail.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        List generators = (List) primary;
        // Generators are cached in the list so that index k always holds the generator of degree
        // k. This branch grows the list only up to ecBytes, which keeps the later get(ecBytes) in
        // range. For example, with the list holding only the seed [1] and ecBytes = 3, degrees 1,
        // 2 and 3 are built here, in that order.
        if (ecBytes >= generators.size()) {
            GenericGFPoly lastGenerator = (GenericGFPoly) ContentUtils.listElementFromEnd(generators, 1);
            // Each pass multiplies the previous generator by one linear factor and appends the
            // result. The loop therefore relies on the last list entry being the generator of
            // degree size - 1.
            for (int size = generators.size(); size <= ecBytes; size++) {
                GenericGF field = (GenericGF) secondary;
                int[] factorCoefficients = new int[2];
                factorCoefficients[0] = 1;
                // The factor is the two-coefficient polynomial {1, field.a[size - 1 + field.f]}.
                // Its second entry is looked up from the field's tables and depends on the degree
                // being added.
                factorCoefficients[1] = field.a[size - 1 + field.f];
                GenericGFPoly factor = new GenericGFPoly(field, factorCoefficients);
                if (lastGenerator == null) {
                    throw null;
                }
                GenericGF lastField = lastGenerator.a;
                // Both polynomials must come from the same field object, or their coefficients
                // cannot be combined.
                if (!lastField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (!lastGenerator.c() && !factor.c()) {
                    int[] lastCoefficients = lastGenerator.b;
                    int lastLength = lastCoefficients.length;
                    int[] otherCoefficients = factor.b;
                    int otherLength = otherCoefficients.length;
                    // A product of polynomials with m and n coefficients has m + n - 1
                    // coefficients. For example, two linear factors (2 coefficients each) give 3.
                    int[] product = new int[lastLength + otherLength - 1];
                    for (int i = 0; i < lastLength; i++) {
                        int coefficient = lastCoefficients[i];
                        for (int j = 0; j < otherLength; j++) {
                            // Partial products are combined with XOR because addition in a binary
                            // extension field is XOR. Plain integer addition would give wrong
                            // coefficients.
                            product[i + j] ^= lastField.a(coefficient, otherCoefficients[j]);
                        }
                    }
                    lastGenerator = new GenericGFPoly(lastField, product);
                } else {
                    lastGenerator = lastField.c;
                }
                generators.add(lastGenerator);
            }
        }
        GenericGFPoly generator = (GenericGFPoly) generators.get(ecBytes);
        int[] dataCoefficients = new int[dataBytes];
        // Only the leading dataBytes entries are read as data. The last ecBytes entries of
        // toEncode are overwritten below, whatever they held.
        System.arraycopy(toEncode, 0, dataCoefficients, 0, dataBytes);
        GenericGF field = (GenericGF) secondary;
        GenericGFPoly remainder = new GenericGFPoly(field, dataCoefficients).d(ecBytes, 1);
        remainder.getClass();
        GenericGF generatorField = generator.a;
        GenericGF remainderField = remainder.a;
        if (!remainderField.equals(generatorField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.c()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.b();
        int[] generatorCoefficients = generator.b;
        int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingCoefficient == 0) {
            throw new ArithmeticException();
        }
        // The scaling factor is derived once, outside the loop, because the divisor stays the same
        // for every step.
        int logValue = remainderField.b[leadingCoefficient];
        int inverseIndex = remainderField.d - logValue - 1;
        int inverse = remainderField.a[inverseIndex];
        GenericGFPoly quotient;
        GenericGFPoly zero = quotient = remainderField.c;
        int[] remainderCoefficients;
        while (true) {
            int remainderDegree = remainder.b();
            int divisorDegree = generator.b();
            remainderCoefficients = remainder.b;
            // Division stops when the remainder's degree falls below the generator's degree, or
            // when the remainder becomes zero.
            if (remainderDegree < divisorDegree || remainder.c()) {
                break;
            }
            int degreeDifference = remainder.b() - generator.b();
            int currentDegree = remainder.b();
            int scale = remainderField.a(remainderCoefficients[remainderCoefficients.length - 1 - currentDegree], inverse);
            GenericGFPoly term = generator.d(degreeDifference, scale);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GenericGFPoly monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                int[] monomialCoefficients = new int[degreeDifference + 1];
                monomialCoefficients[0] = scale;
                monomial = new GenericGFPoly(remainderField, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
            remainder = remainder.a(term);
        }
        // The remainder can have fewer than ecBytes coefficients. Its values are then
        // right-aligned and the gap is filled with zeros. For example, with ecBytes = 4 and a
        // remainder of length 2, slots dataBytes and dataBytes + 1 get 0, and the remainder goes
        // into the last two slots.
        int zeroCount = ecBytes - remainderCoefficients.length;
        for (int i = 0; i < zeroCount; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + zeroCount, remainderCoefficients.length);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // Number key listeners are returned unchanged. Wrapping is also skipped for null and for
        // already emoji-aware listeners, so wrappers never nest.
        if (!(keyListener instanceof NumberKeyListener)) {
            EmojiHelper.Internal internal = ((EmojiHelper) primary).internal;
            if (internal == null) {
                throw null;
            } else if (!(keyListener instanceof EmojiAwareKeyListener)) {
                keyListener = keyListener == null ? null : keyListener instanceof NumberKeyListener ? keyListener : new EmojiAwareKeyListener(keyListener);
            }
        }
        return keyListener;
    }

    public String getStringResource(String name) {
        String packageName = (String) primary;
        int identifier = ((Resources) secondary).getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string of that name exists in the package. This is
        // mapped to null.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) secondary).getString(identifier);
    }

    public boolean isSdkEventsEnabled() {
        ProcessInfo processInfo = (ProcessInfo) secondary;
        if (processInfo == null) {
            throw null;
        }
        // Returns false when no preferences editor instance exists or the flag was never stored.
        return PrefsEditor.getInstance() != null ? PrefsEditor.getInstance().getBoolean("SDK_EVENTS", false) : false;
    }

    public void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray attributes = ((EditText) secondary).getContext().obtainStyledAttributes(attributeSet,
                Styleables.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled;
        try {
            // When the attribute is absent, emoji handling defaults to enabled.
            if (attributes.hasValue(14)) {
                enabled = attributes.getBoolean(14, true);
            } else {
                enabled = true;
            }
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading it throws.
            attributes.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiHelper helper = (EmojiHelper) primary;
        if (inputConnection == null) {
            if (helper == null) {
                throw null;
            }
            inputConnection = null;
        } else {
            EmojiHelper.Internal internal = helper.internal;
            if (internal == null) {
                throw null;
            }
            // A connection that is already emoji-aware is not wrapped again. A null connection is
            // returned as null.
            if (!(inputConnection instanceof EmojiAwareInputConnection)) {
                inputConnection = new EmojiAwareInputConnection(internal.editText, inputConnection, editorInfo);
            }
        }
        return inputConnection;
    }

    public void releaseLock() {
        // The lock is released before the channel is closed. An IOException from either call is
        // logged and not rethrown.
        try {
            ((FileLock) this.primary).release();
            ((FileChannel) this.secondary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public void setEmojiEnabled(boolean enabled) {
        EmojiWatcher watcher = ((EmojiHelper) primary).internal.textWatcher;
        // Nothing happens if the state is unchanged, so repeated calls are cheap.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiWatcher.InitCallback initCallback = watcher.initCallback;
                if (emojiCompat == null) {
                    throw null;
                }
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = emojiCompat.a;
                ((ReadWriteLock) reentrantReadWriteLock).writeLock().lock();
                // The init callback is removed while holding the write lock. The unlock is in
                // finally so the lock is freed even if removal throws.
                try {
                    emojiCompat.b.remove(initCallback);
                } finally {
                    ((ReadWriteLock) reentrantReadWriteLock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // On enabling, the existing text is processed again using the current load state.
            if (enabled) {
                int loadState = EmojiCompat.get().getLoadState();
                EmojiWatcher.processTextOnEnable(watcher.editText, loadState);
            }
        }
    }
}

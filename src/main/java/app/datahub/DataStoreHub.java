/*
 * File-backed data store whose public operations run as tasks on the executor key that the
 * subclass returns from executorName(). Subclasses also supply storeName() for log text and
 * createSelector() to find the store's folder inside operationsDirectory. enqueueDirectory must
 * run before other operations: it sets operationsDirectory and creates the folder, and shutdown
 * later sets it to null. Every task catches its own Throwable, reports it through CrashReporter
 * and returns a fallback (FALSE, null or Unit) instead of throwing to the caller.
 */
package app.datahub;

import app.diagnostics.Results;

import app.session.SessionHelpers;
import filter.MultiRoleWrapper;
import kotlin.jvm.functions.Function0;
import app.tasks.CallableAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.SdkLogger;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import kotlin.Unit;
import anr.IndexedTaskRunnable;
import app.files2.ChainedFileSelector;
import app.files2.ChildDirectorySelector;
import app.files2.DirectoryCreator;
import app.files2.DirectoryDeleter;
import app.files2.DirectoryFileSelector;
import app.files2.ExistingDirectorySelector;
import app.files2.FileTreeNode;
import app.files2.JsonArrayBuilder;
import app.files2.JsonContainer;
import app.files2.Operation;

import java.util.concurrent.Future;

public abstract class DataStoreHub implements DataStore {
    /**
     * Written only by InitStoreTask and by shutdown, and read by every operation as the root it
     * resolves against.
     */
    public HubDirectory operationsDirectory;
    public final KeyedExecutorService executor;
    /**
     * The BatchState from the constructor, typed as Loggable; clear, runOp and inserts pass it on
     * to the operations that reset its counters.
     */
    public final Loggable state;

    public DataStoreHub(OrderedExecutor orderedExecutor, BatchState batchState) {
        this.executor = orderedExecutor;
        this.state = batchState;
    }

    @Override
    public final Future start() {
        // Runs purge on the executor; the Future yields TRUE on success and FALSE once an error
        // has been reported.
        final class CleanseTask extends Lambda implements Function0 {
            public CleanseTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DataStoreHub dataStoreHub = DataStoreHub.this;
                Object result;
                try {
                    SdkLogger.logDebug("[Hub] Cleansing " + dataStoreHub.storeName() + " data store");
                    dataStoreHub.purge();
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                // On a wrapped failure, getOrReport reports it with this message and the future
                // yields the FALSE fallback.
                return (Boolean) app.diagnostics.CrashReporter.getOrReport(result, Boolean.FALSE, "[Hub] Error while cleansing " + dataStoreHub.storeName() + " data store.", null, 12);
            }
        }
        return submitAsync(new CleanseTask());
    }

    @Override
    public void clear() {
        // Kind 0 HubOperation deletes the files inside the store's existing directory and resets
        // the batch state; posted without a Future.
        final class ClearTask extends Lambda implements Function0 {
            public ClearTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DataStoreHub dataStoreHub = DataStoreHub.this;
                Object result;
                try {
                    SdkLogger.logDebug("[Hub] Clearing " + dataStoreHub.storeName() + " data store");
                    result = (Unit) dataStoreHub.runOperation(new HubOperation(dataStoreHub.state, 0), new ExistingDirectorySelector());
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                // The Unit or wrapped failure goes to sendErrorReport; the task returns Unit
                // either way, so callers see no outcome.
                app.diagnostics.CrashReporter.sendErrorReport(result, "Error while clearing batched data store.", null, 6);
                return Unit.INSTANCE;
            }
        }
        postTask(new ClearTask());
    }

    @Override
    public final void enqueue(Object obj) {
        // The cast runs before the null check, on the caller's thread, so a non-LogSource argument
        // fails here rather than on the executor.
        LogSource logSource = (LogSource) obj;
        Intrinsics.checkNotNullParameter(logSource, "log");
        postTask(new InsertLogTask(this, logSource));
    }

    @Override
    public final Future enqueueDirectory(FileTreeNode fileTreeNode) {
        HubDirectory hubDirectory = (HubDirectory) fileTreeNode;
        // The directory is cast to HubDirectory on the caller's thread; InitStoreTask stores it
        // and creates the folder later, on the executor.
        return submitAsync(new InitStoreTask(this, hubDirectory));
    }

    @Override
    public final Future execute(JsonArrayBuilder jsonArrayBuilder, ExistingDirectorySelector existingDirectorySelector) {
        // The Future yields the aggregated query result, or null when the query failed.
        return submitAsync(new RetrieveTask(this, jsonArrayBuilder, existingDirectorySelector));
    }

    public final Unit runOp(Loggable loggable, ExistingDirectorySelector existingDirectorySelector) {
        // Kind 1 HubOperation deletes the selected directory recursively and resets the given
        // state; it runs synchronously on the current thread.
        return (Unit) runOperation(new HubOperation(loggable, 1), existingDirectorySelector);
    }

    public final Object runOperation(Operation operation, DirectoryFileSelector directoryFileSelector) {
        Intrinsics.checkNotNullParameter(directoryFileSelector, "spanSelector");
        // The store folder comes from createSelector wrapped in ChainedFileSelector, the span
        // inside it from the given selector, and the operation runs on what resolveSpan finds
        // under operationsDirectory.
        Object result = new MultiRoleWrapper(operation).withDirectorySelector(new ChainedFileSelector(createSelector())).withSpanSelector(directoryFileSelector).resolveSpan(this.operationsDirectory);
        // The reassignment keeps null; only the warning is added.
        if (result == null) {
            SdkLogger.logWarning("Operations directory is null (shutdown) or operation exec yielded null");
            result = null;
        }
        return result;
    }

    public final void postTask(Function0 function0) {
        String executorName = executorName();
        // postTask is fire-and-forget: any result of the function is dropped, unlike submitAsync.
        IndexedTaskRunnable runnable = new IndexedTaskRunnable(function0, 4);
        this.executor.executeKeyed(executorName, runnable);
    }

    public final Object query(JsonContainer jsonContainer, DirectoryFileSelector directoryFileSelector) {
        Intrinsics.checkNotNullParameter(jsonContainer, "aggregator");
        Intrinsics.checkNotNullParameter(directoryFileSelector, "spanSelector");
        return runOperation(new AggregateOperation(jsonContainer), directoryFileSelector);
    }

    public final Future submitAsync(Function0 function0) {
        String executorName = executorName();
        // The CallableAdapter lets the Future carry the function's return value, such as the
        // Boolean from start or shutdown.
        CallableAdapter callable = new CallableAdapter(function0, 1);
        return this.executor.submitKeyed(executorName, callable);
    }

    public final void purge() {
        // Deletes each child directory picked by ChildDirectorySelector within the store folder;
        // the folder selector is createSelector directly, without the ChainedFileSelector used in
        // runOperation.
        new MultiRoleWrapper(new DirectoryDeleter()).withDirectorySelector(createSelector()).withSelector(new ChildDirectorySelector()).resolveSpans(this.operationsDirectory);
    }

    public void initStore() {
        // Creates the store folder by running DirectoryCreator on the ExistingDirectorySelector
        // span; InitStoreTask calls this right after setting operationsDirectory.
        new MultiRoleWrapper(new DirectoryCreator()).withDirectorySelector(createSelector()).withSpanSelector(new ExistingDirectorySelector()).resolveSpan(this.operationsDirectory);
    }

    @Override
    public final Future shutdown() {
        // Order matters: the kind 1 deletion and state reset, then purge, both need
        // operationsDirectory, which is set to null only afterwards.
        final class ShutdownTask extends Lambda implements Function0 {
            public ShutdownTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DataStoreHub dataStoreHub = DataStoreHub.this;
                Object result;
                try {
                    SdkLogger.logDebug("[Hub] Shutting down " + dataStoreHub.storeName() + " data store");
                    dataStoreHub.runOp(dataStoreHub.state, new ExistingDirectorySelector());
                    dataStoreHub.purge();
                    dataStoreHub.operationsDirectory = null;
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                // If any step threw, the directory reference is still dropped, so after shutdown
                // the store no longer points at its folder whether or not cleanup worked.
                if (Results.exceptionOrNull(result) != null) {
                    dataStoreHub.operationsDirectory = null;
                }
                return (Boolean) app.diagnostics.CrashReporter.getOrReport(result, Boolean.FALSE, "[Hub] Error while shutting down " + dataStoreHub.storeName() + " data store.", null, 12);
            }
        }
        return submitAsync(new ShutdownTask());
    }

    /**
     * Blocks until the tasks queued for this store before the call have run.
     */
    @Override
    public final void awaitCompletion() {
        final class DoneTask extends Lambda implements Function0 {
            public DoneTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Unit.INSTANCE;
            }
        }
        try {
            // The no-op task is queued behind earlier work on the same key, so get() returns once
            // that work has finished.
            submitAsync(new DoneTask()).get();
        } catch (Exception e) {
            // Restores the interrupt flag. Execution or other failures are caught too and logged
            // with the same interrupted message.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            SdkLogger.logWarning("[Hub] Interrupted while waiting for " + storeName() + " data store");
        }
    }

    /**
     * Deletes the named span directory of this store, after the tasks already queued.
     */
    @Override
    public final void cancelByName(final String name) {
        final class CancelTask extends Lambda implements Function0 {
            public CancelTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolves the store folder only when a directory is attached; after shutdown the
                // task does nothing.
                java.io.File directory = DataStoreHub.this.operationsDirectory != null ? (java.io.File) createSelector().invoke(DataStoreHub.this.operationsDirectory) : null;
                if (directory != null) {
                    kotlin.io.FilesKt.deleteRecursively(new java.io.File(directory, name));
                }
                return Unit.INSTANCE;
            }
        }
        postTask(new CancelTask());
    }

    /**
     * Executor key for this store's tasks; tasks share a queue only when they return the same key.
     */
    public abstract String executorName();

    public abstract String storeName();

    /**
     * Maps the hub directory to this store's own folder; used by runOperation, purge, initStore
     * and cancelByName.
     */
    public abstract DirectoryMapper createSelector();
}

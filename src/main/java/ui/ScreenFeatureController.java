/*
 * Turns a screen-loading feature or a UI-trace feature on and off by adding and removing listeners
 * on an ActivityListenerSet; kind 0 only holds the views of one layout. The schedule methods post
 * work to an executor and pass this object to task classes, while start, applySettings,
 * updateLoading and updateTraces change what is registered. The mutable slots current, active and
 * pending remember what is registered, so a repeated call does not add or remove twice. Each
 * field's role depends on which constructor ran.
 */
package ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.apm.ApmLogger;

import config.ApmConfigProvider;

import config.ConfigurationProvider;

import app.session.SessionHelpers;

import kotlin.Unit;

import callbackfactory.NativeCallbackFactory;

import callbackfactory.UiLoadingCallbackFactory;

import callbackfactory.UiTraceCallbackFactory;


import com.mivetor.app.utils.html.HtmlTextView;

import com.mivetor.app.view.misc.SquareImageView;

import factories.CallbackFactory;

import factories.InstanceFactory;

import fallback.FallbackHandler;

import kotlin.jvm.internal.Intrinsics;

import jobs.TimedTask;

import app.lifecycle.listeners.ActivityListener;

import app.lifecycle.listeners.ActivityListenerSet;

import app.screenloading.ConfigProvider;

import loadingproviders.LoadingCallbacksProvider;

import loadingproviders.LoadingFactoryProvider;

import loadingstore.ScreenLoadingStore;

import loadingstore.ScreenLoadingStoreImpl;


import metrics.SessionComponents;

import app.screenloading.data.NativeScreenLoadingRepo;

import nativeloading.NativeScreenLoadingRepoProvider;

import app.settings5.ProcessInfo;

import app.reprosteps.ActivityTracker;

import announcement.db.SurveyUtils;

import app.runtime.ContextSupplier;

import app.runtime.ValueSupplier;

import app.screenload.ScreenLoadingCacheTask;

import screenloading.ScreenLoadingCallbacks;

import app.screenloading.ScreenLoadingProvider;




import task.ConfigurableTask;

import app.telemetry.TimeCapture;

import apm.trace.TraceController;

import apm.trace.TraceTracker;

import apm.trace.UiTraceDataSelector;

import uitrace.CpUiTraceHandler;

import uitrace.UiTraceStorage;

import app.uitrace.UiTraceStateTask;

import uitracemodel.UiTrace;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ScreenFeatureController {
    // 0: view binding, 1: screen loading feature, 2: ui traces feature.
    public final int kind;
    /**
     * The Object fields change meaning with kind; for example, channel is the listener set in kind
     * 1 but the executor in kind 2.
     */
    public final Object owner;
    public final Object factory;
    public final Object channel;
    public final Object probe;
    public final Object options;
    public final Object logger;
    /**
     * Kind 1: the callbacks registered for the native repo, or null. Kind 2: the context supplier
     * read by isProcessActive.
     */
    public Object current;
    public final Object runner;
    /**
     * Kind 1: the native screen-loading repo, created lazily. Kind 2: the registered UI-trace
     * listener, or null.
     */
    public Object active;
    /**
     * Kind 1: the registered screen-loading callbacks. Kind 2: the registered CpUiTraceHandler.
     * Null means nothing is registered.
     */
    public Object pending;
    public final Object handler;
    public final Object store;
    public final Object inspector;
    public final Object reporter;

    /**
     * View-holder form: stores fourteen views in argument order, with the root ConstraintLayout in
     * owner and the nested ConfigurableTask binding in current.
     */
    public ScreenFeatureController(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, SquareImageView squareImageView, ImageView imageView2, RelativeLayout relativeLayout, ConfigurableTask configurableTask, ConstraintLayout constraintLayout2, HtmlTextView htmlTextView, EditText editText, TextView textView2, TextView textView3, ConstraintLayout constraintLayout3, TextView textView4) {
        this.kind = 0;
        this.owner = constraintLayout;
        this.factory = imageView;
        this.channel = textView;
        this.probe = squareImageView;
        this.options = imageView2;
        this.logger = relativeLayout;
        this.current = configurableTask;
        this.runner = constraintLayout2;
        this.active = htmlTextView;
        this.pending = editText;
        this.handler = textView2;
        this.store = textView3;
        this.inspector = constraintLayout3;
        this.reporter = textView4;
    }

    /**
     * Kind 1 posts ScreenLoadingCacheTask with argument 1 to the executor in runner; any other
     * kind posts UiTraceStateTask with argument 0 to the executor in channel.
     */
    public final void scheduleStart() {
        switch (this.kind) {
            case 1:
                ((Executor) this.runner).execute(new ScreenLoadingCacheTask(this, 1));
                return;
            default:
                ((Executor) this.channel).execute(new UiTraceStateTask(this, 0));
                return;
        }
    }

    /**
     * Same executors as scheduleStart, with the task arguments swapped: 0 for kind 1 and 1
     * otherwise.
     */
    public final void scheduleStop() {
        switch (this.kind) {
            case 1:
                ((Executor) this.runner).execute(new ScreenLoadingCacheTask(this, 0));
                return;
            default:
                ((Executor) this.channel).execute(new UiTraceStateTask(this, 1));
                return;
        }
    }

    /**
     * The default branch stamps the time before posting: getNanoTimeMicros when isProcessActive
     * holds, otherwise getMillisMicros, then hands it to a TimedTask together with this
     * controller.
     */
    public final void scheduleUpdate() {
        switch (this.kind) {
            case 1:
                ((Executor) this.runner).execute(new ScreenLoadingCacheTask(this, 2));
                return;
            default:
                TimeCapture timeCapture = new TimeCapture();
                long time = isProcessActive() ? timeCapture.getNanoTimeMicros() : timeCapture.getMillisMicros();
                ((Executor) this.channel).execute(new TimedTask(1, time, this));
                return;
        }
    }

    public final void start() {
        int kind = this.kind;
        Object options = this.options;
        switch (kind) {
            case 1: {
                ApmLogger apmLogger = (ApmLogger) this.reporter;
                Object result;
                try {
                    // If isEnabled holds, applySettings builds the repo path. Otherwise the plain
                    // callbacks from options are registered only when pending is empty, so a
                    // repeated start adds nothing. Any Throwable is wrapped and logged through the
                    // logger in reporter instead of thrown.
                    if (isEnabled()) {
                        applySettings();
                    } else if ((ScreenLoadingCallbacks) this.pending == null) {
                        Object callbacks = ((ValueSupplier) options).invoke();
                        ActivityListenerSet activityListenerSet = (ActivityListenerSet) this.channel;
                        ActivityListener activityListener = (ActivityListener) callbacks;
                        Intrinsics.checkNotNullParameter(activityListener, "callback");
                        activityListenerSet.listeners.add(activityListener);
                        this.pending = (ScreenLoadingCallbacks) callbacks;
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                Throwable error = SessionHelpers.exceptionOrNull(result);
                if (error != null) {
                    SurveyUtils.logErrorMessage(apmLogger, "Error while starting ScreenLoading feature", error);
                }
                return;
            }
            default: {
                ApmLogger apmLogger = (ApmLogger) this.logger;
                Object result;
                try {
                    // The native listener joins the set only when isEnabled holds and the factory
                    // returns one, and it receives onIdle first. UI-trace registration then uses
                    // the same process test as applySettings: updateTraces in a matching process,
                    // updateLoading otherwise.
                    if (isEnabled()) {
                        ActivityListener activityListener = (ActivityListener) ((ValueSupplier) this.factory).invoke();
                        if (activityListener != null) {
                            activityListener.onIdle();
                            ActivityListenerSet activityListenerSet = (ActivityListenerSet) this.owner;
                            activityListenerSet.listeners.add(activityListener);
                        }
                    }
                    if (((ConfigurationProvider) options).isUiTraceEnabled()) {
                        if (isProcessActive()) {
                            updateTraces();
                        } else {
                            updateLoading();
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                Throwable error = SessionHelpers.exceptionOrNull(result);
                if (error != null) {
                    SurveyUtils.logErrorMessage(apmLogger, "Error while initializing Ui traces feature", error);
                }
                return;
            }
        }
    }

    /**
     * Kind 1 compares the process type of the supplied context with 2. Other kinds also need the
     * native-trace flag, which is not read when the process check fails.
     */
    public final boolean isEnabled() {
        switch (this.kind) {
            case 1: {
                Context context = (Context) ((ValueSupplier) this.probe).invoke();
                return ProcessInfo.getProcessType(context) == 2;
            }
            default:
                return isProcessActive() && ((ConfigurationProvider) this.options).isNativeTraceEnabled();
        }
    }

    /**
     * Reads the context through current, which holds the ContextSupplier only in kind 2; in this
     * code, only default branches call this method.
     */
    public final boolean isProcessActive() {
        Context context = (Context) ((ValueSupplier) this.current).invoke();
        return ProcessInfo.getProcessType(context) == 2;
    }

    public final void applySettings() {
        int kind = this.kind;
        Object handler = this.handler;
        switch (kind) {
            case 1: {
                // The repo comes from the InstanceFactory in handler on first need. A null result
                // registers nothing, so the next call tries again.
                if ((NativeScreenLoadingRepo) this.active == null) {
                    this.active = (NativeScreenLoadingRepo) ((InstanceFactory) handler).create();
                }
                NativeScreenLoadingRepo repo = (NativeScreenLoadingRepo) this.active;
                // Callbacks are built from the repo by the CallbackFactory that the factory
                // supplier returns, then added once and kept in current; a second call with both
                // slots set does nothing.
                if (repo != null && this.current == null) {
                    Object callbacks = ((CallbackFactory) ((ValueSupplier) this.factory).invoke()).create(repo);
                    ActivityListenerSet activityListenerSet = (ActivityListenerSet) this.channel;
                    ActivityListener activityListener = (ActivityListener) callbacks;
                    Intrinsics.checkNotNullParameter(activityListener, "callback");
                    activityListenerSet.listeners.add(activityListener);
                    this.current = callbacks;
                }
                return;
            }
            default: {
                ConfigurationProvider configurationProvider = (ConfigurationProvider) this.options;
                boolean traceEnabled = configurationProvider.isUiTraceEnabled();
                TraceController traceController = null;
                // With UI tracing on, the matching listener is registered. If UI loading is off,
                // every live trace in the tracker's map is ended and reported, skipping entries
                // the selector maps to null, and any storage is flushed. handler must be a
                // TraceTracker, or the cast throws.
                if (traceEnabled) {
                    if (isProcessActive()) {
                        updateTraces();
                    } else {
                        updateLoading();
                    }
                    TraceController candidate = (TraceController) handler;
                    if (!configurationProvider.isUiLoadingEnabled()) {
                        traceController = candidate;
                    }
                    if (traceController != null) {
                        TraceTracker traceTracker = (TraceTracker) traceController;
                        Collection values = traceTracker.getUiTracesMap().values();
                        Intrinsics.checkNotNullExpressionValue(values, "uiTracesMap.values");
                        java.util.Iterator sequenceIterator = kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(values), UiTraceDataSelector.INSTANCE).iterator();
                        while (sequenceIterator.hasNext()) {
                            UiTrace uiTrace = (UiTrace) sequenceIterator.next();
                            uiTrace.end();
                            uiTrace.report();
                        }
                        Unit unit = Unit.INSTANCE;
                        UiTraceStorage storage = (UiTraceStorage) traceTracker.listenerProvider.invoke();
                        if (storage != null) {
                            storage.flush();
                        }
                    }
                } else {
                    // With UI tracing off, both listeners are released and removed and their slots
                    // cleared. Then each tracked session's monitors are released, and the map and
                    // any storage are emptied.
                    ActivityListener activityListener = (ActivityListener) this.active;
                    Object registry = this.owner;
                    if (activityListener != null) {
                        activityListener.release();
                        ((ActivityListenerSet) registry).listeners.remove(activityListener);
                    }
                    this.active = null;
                    CpUiTraceHandler cpUiTraceHandler = (CpUiTraceHandler) this.pending;
                    if (cpUiTraceHandler != null) {
                        cpUiTraceHandler.release();
                        ((ActivityListenerSet) registry).listeners.remove(cpUiTraceHandler);
                    }
                    this.pending = null;
                    TraceTracker traceTracker = (TraceTracker) (TraceController) handler;
                    for (Map.Entry entry : (Set<Map.Entry>) traceTracker.getUiTracesMap().entrySet()) {
                        SessionComponents value = (SessionComponents) entry.getValue();
                        traceTracker.deps.releaseMonitors(value);
                    }
                    traceTracker.getUiTracesMap().clear();
                    UiTraceStorage storage = (UiTraceStorage) traceTracker.listenerProvider.invoke();
                    if (storage != null) {
                        storage.clear();
                    }
                }
                return;
            }
        }
    }

    public final void updateLoading() {
        switch (this.kind) {
            // Kind 1 tears down the repo path: it removes the callbacks in current, closes the
            // repo and clears both slots so applySettings can rebuild them. Once both are null,
            // repeated calls do nothing.
            case 1: {
                Object screenLoadingProvider = this.current;
                if (screenLoadingProvider != null) {
                    ((ActivityListenerSet) this.channel).listeners.remove(screenLoadingProvider);
                }
                NativeScreenLoadingRepo repo = (NativeScreenLoadingRepo) this.active;
                if (repo != null) {
                    repo.close();
                }
                this.current = null;
                this.active = null;
                return;
            }
            default:
                // The CpUiTraceHandler from inspector is created, idled and registered only while
                // pending is empty, so repeated calls register it once.
                if ((CpUiTraceHandler) this.pending == null) {
                    CpUiTraceHandler callback = (CpUiTraceHandler) ((ValueSupplier) this.inspector).invoke();
                    callback.onIdle();
                    ActivityListenerSet activityListenerSet = (ActivityListenerSet) this.owner;
                    activityListenerSet.listeners.add(callback);
                    this.pending = callback;
                }
                return;
        }
    }

    public final void updateTraces() {
        switch (this.kind) {
            case 1: {
                // Kind 1 stops the whole feature: it tears down the repo path, removes the plain
                // callbacks and clears the store, logging any failure instead of throwing.
                ApmLogger apmLogger = (ApmLogger) this.reporter;
                Object result;
                try {
                    updateLoading();
                    ScreenLoadingCallbacks callbacks = (ScreenLoadingCallbacks) this.pending;
                    if (callbacks != null) {
                        ((ActivityListenerSet) this.channel).listeners.remove(callbacks);
                    }
                    this.pending = null;
                    ((ScreenLoadingStoreImpl) (ScreenLoadingStore) this.store).clearAll();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                Throwable error = SessionHelpers.exceptionOrNull(result);
                if (error != null) {
                    SurveyUtils.logErrorMessage(apmLogger, "Error while stopping screenLoading feature", error);
                }
                return;
            }
            default:
                // The listener from runner is created, idled and registered once, and kept in
                // active so applySettings can later remove it.
                if ((ActivityListener) this.active == null) {
                    ActivityListener callback = (ActivityListener) ((ValueSupplier) this.runner).invoke();
                    callback.onIdle();
                    ActivityListenerSet activityListenerSet = (ActivityListenerSet) this.owner;
                    activityListenerSet.listeners.add(callback);
                    this.active = callback;
                }
                return;
        }
    }

    /**
     * Screen-loading form: the executor goes to runner, the listener set to channel and the repo
     * provider to handler, while current, active and pending start null.
     */
    public ScreenFeatureController(ApmConfigProvider apmConfigProvider, Executor executor, ProcessInfo processInfo, LoadingFactoryProvider loadingFactoryProvider, LoadingCallbacksProvider loadingCallbacksProvider, ActivityListenerSet activityListenerSet, NativeScreenLoadingRepoProvider repoProvider, ScreenLoadingStore screenLoadingStore, ApmLogger apmLogger, ContextSupplier contextSupplier, ConfigProvider configProvider) {
        this.kind = 1;
        this.owner = apmConfigProvider;
        this.runner = executor;
        this.inspector = processInfo;
        this.factory = loadingFactoryProvider;
        this.options = loadingCallbacksProvider;
        this.channel = activityListenerSet;
        this.handler = repoProvider;
        this.store = screenLoadingStore;
        this.reporter = apmLogger;
        this.probe = contextSupplier;
        this.logger = configProvider;
    }

    /**
     * UI-trace form: the listener set goes to owner, the executor to channel and the context
     * supplier to current, while active and pending start null.
     */
    public ScreenFeatureController(ActivityListenerSet activityListenerSet, UiTraceCallbackFactory uiTraceCallbackFactory, UiLoadingCallbackFactory uiLoadingCallbackFactory, NativeCallbackFactory nativeCallbackFactory, ApmConfigProvider apmConfigProvider, Executor executor, TraceController traceController, ActivityTracker activityTracker, FallbackHandler fallbackHandler, ProcessInfo processInfo, ApmLogger apmLogger, ContextSupplier contextSupplier) {
        this.kind = 2;
        this.owner = activityListenerSet;
        this.runner = uiTraceCallbackFactory;
        this.inspector = uiLoadingCallbackFactory;
        this.factory = nativeCallbackFactory;
        this.options = apmConfigProvider;
        this.channel = executor;
        this.handler = traceController;
        this.store = activityTracker;
        this.reporter = fallbackHandler;
        this.probe = processInfo;
        this.logger = apmLogger;
        this.current = contextSupplier;
    }
}

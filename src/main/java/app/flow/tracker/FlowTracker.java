/*
 * Gathers what the app flows entry point needs: suppliers for the start, end, attribute,
 * background, foreground, processor, executor and status handlers, plus the APM settings, the
 * session start listener, the app state dispatcher and the hook registry. The constructor only
 * stores these, so no handler is built until a supplier's invoke is called.
 */
package app.flow.tracker;

import app.apm.config.ApmConfig;
import app.hooks.HookRegistry;
import app.runtime.ValueSupplier;
import app.session2.SessionStartListener;
import app.state.AppStateDispatcher;

/**
 * The app flows entry: it reaches each flow handler through its supplier when a call comes, so
 * nothing is built before flows are used.
 */
public final class FlowTracker {
    /**
     * Each supplier field is read through invoke, which may answer null; FlowStartProvider, for
     * one, returns null when it gets no flow store, so a caller must check the result before using
     * it.
     */
    public final ValueSupplier startProvider;
    public final ValueSupplier endProvider;
    public final ValueSupplier attributeProvider;
    public final ValueSupplier backgroundProvider;
    public final ValueSupplier foregroundProvider;
    public final ApmConfig config;
    public final SessionStartListener sessionStartListener;
    public final ValueSupplier processorProvider;
    public final AppStateDispatcher stateDispatcher;
    public final ValueSupplier executorProvider;
    public final HookRegistry hookRegistry;
    public final ValueSupplier statusProvider;

    public FlowTracker(ValueSupplier startProvider, ValueSupplier endProvider, ValueSupplier attributeProvider, ValueSupplier backgroundProvider, ValueSupplier foregroundProvider, ApmConfig config, SessionStartListener sessionStartListener, ValueSupplier processorProvider, AppStateDispatcher stateDispatcher, ValueSupplier executorProvider, HookRegistry hookRegistry, ValueSupplier statusProvider) {
        this.startProvider = startProvider;
        this.endProvider = endProvider;
        this.attributeProvider = attributeProvider;
        this.backgroundProvider = backgroundProvider;
        this.foregroundProvider = foregroundProvider;
        this.config = config;
        this.sessionStartListener = sessionStartListener;
        this.processorProvider = processorProvider;
        this.stateDispatcher = stateDispatcher;
        this.executorProvider = executorProvider;
        this.hookRegistry = hookRegistry;
        this.statusProvider = statusProvider;
    }
}

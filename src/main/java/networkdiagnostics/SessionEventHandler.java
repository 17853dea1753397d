/*
 * Reacts to core events for one manager and acts only on the primary session event. It saves the
 * diagnostics either on the event thread or through the manager's keyed queue. Equality and
 * hashing both come from a function reference to the manager's handler, so the two stay
 * consistent.
 */
package networkdiagnostics;

import anr.IndexedTaskRunnable;

import app.events.Subscriber;

import events.Event;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.settings5.PrefsEditor;

import app.settings5.SdkSettings;

import logging.SdkLogger;

public final class SessionEventHandler implements Subscriber, FunctionAdapter {
    public final NetworkDiagnosticsManager manager;

    public SessionEventHandler(NetworkDiagnosticsManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object implementing both interfaces whose delegate is equal counts as equal.
        return o instanceof Subscriber && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final FunctionReferenceImpl getFunctionDelegate() {
        return new FunctionReferenceImpl(1, manager, NetworkDiagnosticsManager.class, "handleSDKCoreEvents",
                "handleSDKCoreEvents(Lcom/instabug/library/core/eventbus/coreeventbus/IBGSdkCoreEvent;)V", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onEvent(Object o) {
        Event event = (Event) o;
        NetworkDiagnosticsManager networkDiagnosticsManager = this.manager;
        if (Intrinsics.areEqual(event, Event.V3SessionEvent.V3PrimarySessionEvent.INSTANCE)) {
            // Without a PrefsEditor instance the setting is not read, and the save is queued.
            boolean dumpImmediately = PrefsEditor.getInstance() != null ? SdkSettings.getInstance().dumpImmediately : false;
            SdkLogger.logDebug("IBG-Core", "Session ended. Dumping network diagnostics to cache");
            SdkLogger.logVerbose("IBG-Core", "ND: " + networkDiagnosticsManager.diagnostics);
            DumpOnSessionEndAction dumpOnSessionEndAction = new DumpOnSessionEndAction(networkDiagnosticsManager);
            if (dumpImmediately) {
                // Runs on whatever thread delivered the event.
                dumpOnSessionEndAction.invoke();
            } else {
                IndexedTaskRunnable indexedTaskRunnable = new IndexedTaskRunnable(dumpOnSessionEndAction, 5);
                // Queued under the same key as the counting and load tasks, so the save runs on
                // that queue rather than on the event thread.
                networkDiagnosticsManager.executor.executeKeyed("NetworkDiagnostics", indexedTaskRunnable);
            }
        }
    }
}

/*
 * Forwards activity lifecycle events to a TerminationsManager and identifies itself by a function
 * reference to that manager's onActivityEvent, so its equality and hash code follow the wrapped
 * manager. On a STARTED event it queues the manager's migrate-and-sync task, then disposes and
 * clears the manager's disposable; other events are only logged.
 */
package app.termination;

import app.events.Disposable;
import app.events.EventSubscriber;
import app.logging.Logger;
import app.reprosteps.ActivityLifeCycleEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityLifecycleListener implements EventSubscriber, FunctionAdapter {
    public final TerminationsManager manager;

    public ActivityLifecycleListener(TerminationsManager terminationsManager) {
        this.manager = terminationsManager;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces before the function references are
        // compared, so a plain subscriber never equals this one.
        if (!(obj instanceof EventSubscriber) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.h(), ((FunctionAdapter) obj).h());
    }

    @Override // o00.h_2
    public final FunctionReferenceImpl h() {
        return new FunctionReferenceImpl(this.manager, "onActivityEvent", 1,
                "onActivityEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V", 0, TerminationsManager.class);
    }

    @Override
    public final int hashCode() {
        // Built from the same reference as equals, so equal listeners share a hash code.
        return this.h().hashCode();
    }

    @Override // app.events.EventSubscriber
    public final void onActivityEvent(Object obj) {
        ActivityLifeCycleEvent eventType = (ActivityLifeCycleEvent) obj;
        // Throws on a null event; a non-event object has already failed the cast above.
        Intrinsics.checkNotNullParameter(eventType, "p0");
        TerminationsManager terminationsManager = this.manager;
        terminationsManager.getClass();
        Logger.logCrashWarning("Terminations received lifecycle event " + eventType);
        // The task is queued before the disposable is released.
        if (eventType == ActivityLifeCycleEvent.STARTED) {
            TerminationsManager.execute(new MigrateAndSyncTask(terminationsManager, "migrateAndSync", 0,
                    "migrateAndSync()Lcom/instabug/terminations/MigrationResult;", 8, TerminationsManager.class));
            Disposable disposable = terminationsManager.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            // Clearing the field lets a later STARTED event skip disposal instead of disposing the
            // same object again.
            terminationsManager.disposable = null;
        }
    }
}

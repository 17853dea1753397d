/*
 * Applies the features response carried by a fetched-features event to the reporter's
 * configuration listener, then re-checks the owning handler's enabled state. The event is cast to
 * FeaturesFetchedEvent without a check, which holds because handleSdkCoreEvent builds this task
 * only for that event type.
 */
package app.earlycrashes;

import app.repro.ReproConfigListener;

import kotlin.Unit;

import crashreporting.CrashComponents;

import events.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CrashEventTask extends Lambda implements Function0 {

    public final EarlyCrashesHandler handler;
    public final Event event;

    public CrashEventTask(Event event, EarlyCrashesHandler handler) {
        super(0);
        this.event = event;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        CrashComponents.instance.getClass();

        ((ReproConfigListener) CrashComponents.reporterProvider.getValue()).applyConfigurations(((Event.FeaturesFetchedEvent) event).response);

        // Runs after the configuration is applied, so the enabled check happens once the new
        // response has been handed over.
        EarlyCrashesHandler.refreshState(handler);

        return Unit.INSTANCE;
    }
}

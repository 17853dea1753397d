/*
 * Background task for a features-fetched event. It first passes the event's response to the repro
 * config listener, then re-evaluates the plugin's enabled state. The event is cast to
 * FeaturesFetchedEvent only when invoked, so another event type throws ClassCastException at run
 * time.
 */
package anr;

import config.AnrConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import events.Event;
import app.repro.ReproConfigListener;

public final class FeaturesFetchedTask extends Lambda<Unit> implements Function0<Unit> {
    public final Event event;
    public final BackgroundAnrPlugin plugin;

    public FeaturesFetchedTask(Event event, BackgroundAnrPlugin plugin) {
        super(0);
        this.event = event;
        this.plugin = plugin;
    }

    @Override
    public final Unit invoke() {
        ReproConfigListener reproConfigListener = (ReproConfigListener) AnrConfig.reproConfigListener.getValue();
        reproConfigListener.applyConfigurations(((Event.FeaturesFetchedEvent) this.event).response);
        BackgroundAnrPlugin.applyEnabledState(this.plugin);
        return Unit.INSTANCE;
    }
}

package app.tracking;

import app.events.model.SdkEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless predicate over stored SDK events: true for an event that still counts occurrences
 * (count above zero); use INSTANCE.
 */
public final class EventMapper extends Lambda implements Function1 {

    public static final EventMapper INSTANCE = new EventMapper();

    public EventMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SdkEvent sdkEvent = (SdkEvent) obj;
        // Fails on a null event before mapping.
        Intrinsics.checkNotNullParameter(sdkEvent, "it");
        return sdkEvent.count > 0;
    }
}

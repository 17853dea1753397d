package app.tracking;

import app.events.SdkEvent;
import app.sdk.InstabugSdk;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function of one argument that maps an SdkEvent's data to an SDK event; use INSTANCE.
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
        Intrinsics.f("it", sdkEvent);
        return InstabugSdk.mapEvent(sdkEvent.data);
    }
}

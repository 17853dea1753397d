package app.tracking;

import app.events.SdkEvent;
import app.sdk.InstabugSdk;

import n00.l_2;

import o00.m_2;
import o00.n_2;

/**
 * Stateless function of one argument that maps an SdkEvent's data to an SDK event; use INSTANCE.
 */
public final class EventMapper extends n_2 implements l_2 {

    public static final EventMapper INSTANCE = new EventMapper();

    public EventMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SdkEvent sdkEvent = (SdkEvent) obj;
        // Fails on a null event before mapping.
        m_2.f("it", sdkEvent);
        return InstabugSdk.mapEvent(sdkEvent.data);
    }
}

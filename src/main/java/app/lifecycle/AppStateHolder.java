/*
 * Keeps the latest SessionSource in a volatile static field and turns each state change into a
 * session event for EventPublisher.
 */
package app.lifecycle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import events.Event;
import events.EventPublisher;

import session2.SessionSource;

public final class AppStateHolder implements StateListener {
    public static volatile SessionSource currentState;
    public static final AppStateHolder instance = new AppStateHolder();

    @Override
    public final void onStateChanged(SessionSource state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The store and the publish happen under the singleton's lock, so concurrent calls cannot
        // interleave one call's stored state with another call's event.
        synchronized (this) {
            currentState = state;
            instance.getClass();
            // Present maps to the secondary event and Empty to the primary one. Any other source
            // is stored but publishes nothing.
            if (state instanceof SessionSource.Present) {
                EventPublisher.publish(Event.V3SessionEvent.V3SecondarySessionEvent.INSTANCE);
            } else if (Intrinsics.areEqual(state, SessionSource.Empty.INSTANCE)) {
                EventPublisher.publish(Event.V3SessionEvent.V3PrimarySessionEvent.INSTANCE);
            }
            Unit state1 = Unit.INSTANCE;
        }
    }

    private AppStateHolder() {
    }
}

/*
 * Event subscriber that waits for either a session event or a foreground event before starting the
 * welcome message, with the choice fixed by mode at construction. In mode 0 it posts a
 * ShowOnboardingTask on a secondary session event and clears the owner's subscription. In any
 * other mode it schedules a delayed WelcomeStateTask on each foreground event.
 */
package onboarding2;

import app.control.ActionRunnable;

import events.Event;

import features.FeatureFlags;

import app.events.Subscriber;
import app.events.Subscription;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEventHandler implements Subscriber {
    public final int mode;
    public final WelcomeMessageManager owner;
    public final int welcomeState;

    public SessionEventHandler(WelcomeMessageManager owner, int welcomeState, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.welcomeState = welcomeState;
    }

    @Override
    public final void onEvent(Object coreEvent) {
        int m = this.mode;
        int welcomeState = this.welcomeState;
        WelcomeMessageManager owner = this.owner;
        // Mode 0 waits for the session event, any other mode for the foreground event.
        if (m == 0) {
            Event event = (Event)coreEvent;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(event, "ibgSdkCoreEvent");
            if (Intrinsics.areEqual(event.name, "session")) {
                // Other session events still end the subscription below without showing anything.
                if (event instanceof Event.SessionEvent.SessionSecondaryEvent) {
                    boolean notBlocked = !FeatureFlags.isOnboardingBlocked();
                    if (notBlocked) {
                        ActionRunnable runnable = ActionRunnable.getInstance();
                        if (runnable != null) {
                            runnable.post(new ShowOnboardingTask(welcomeState, owner));
                        }
                    }
                }
                // Unsubscribing and nulling the field lets a later showWelcomeMessage subscribe
                // again.
                Subscription sub = owner.subscription;
                if (sub != null) sub.unsubscribe();
                owner.subscription = null;
            }
            return;
        }
        Event event = (Event)coreEvent;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(event, "coreEvent");
        if (event instanceof Event.ForegroundStatusEvent) {
            // The one-second delay comes before the block check in WelcomeStateTask, which also
            // drops the subscription; until then each further foreground event schedules another
            // task.
            BackgroundExecutor.postDelayed(new WelcomeStateTask(owner, welcomeState, 0), 1000L);
        }
    }
}

/*
 * Decides whether and when to show the welcome message for a given state. showWelcomeMessage
 * returns early when the SDK is disabled, the state is 2, or no invocation event is set. It then
 * either posts ShowOnboardingTask at once or subscribes a SessionEventHandler to wait. The
 * subscription field is shared with that handler and with WelcomeStateTask, which clear it once
 * they act.
 */
package onboarding2;

import android.content.ActivityNotFoundException;

import app.control.ActionRunnable;
import app.control.ContextProvider;
import logging.SdkLogger;
import app.trace.capture.InvokerHub;

import events.EventDispatcher;
import events.EventObservers;

import logging.Logger2;

import features.FeatureFlags;

import app.events.Subscription;

import com.instabug.library.invocation.InstabugInvocationEvent;

public final class WelcomeMessageManager implements WelcomeMessageCallback {
    /**
     * Non-null while a handler is waiting; it stops a second foreground wait from being
     * registered.
     */
    public Subscription subscription;

    public static final void reportWelcomeError(int welcomeState, WelcomeMessageManager $this) {
        $this.getClass();
        String prefix = "Failed to show welcome message with state: " + welcomeState + "\ndue to error at: ";
        // The exception is only built for its message and passed to the logger; it is never
        // thrown.
        ActivityNotFoundException exc = new ActivityNotFoundException("OnboardingActivity");
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append('\n');
        Logger2.log(0, sb.append(exc.getMessage() != null ? exc.getMessage() : "").toString(), exc);
    }

    public final void showWelcomeMessage(int welcomeState) {
        if (!ContextProvider.isSdkEnabled()) {
            SdkLogger.logVerbose("IBG-BR", "Cannot show intro message while SDK is Disabled");
            return;
        }
        if (welcomeState == 2) {
            SdkLogger.logVerbose("IBG-BR", "Cannot show onboarding message while WelcomeMessageState is DISABLED");
            return;
        }
        boolean noInvokers;
        InstabugInvocationEvent[] modes = InvokerHub.getInstance().getInvocationModes();
        if (modes == null || modes.length == 0) {
            noInvokers = true;
        } else {
            modes = InvokerHub.getInstance().getInvocationModes();
            // Invocation events count as absent when the array is null, empty, or holds only NONE;
            // two events that include NONE still pass.
            if (modes == null || (modes.length == 1 && modes[0] == InstabugInvocationEvent.NONE)) {
                noInvokers = true;
            } else {
                noInvokers = false;
            }
        }
        if (noInvokers) {
            SdkLogger.logVerbose("IBG-BR", "Cannot show onboarding message while invocation event is NONE");
            return;
        }
        SessionEventHandler handler;
        // The session wait applies only when no subscription exists and the flag is off.
        // Otherwise, for example with the flag off and a pending subscription, the else branch
        // shows at once if an activity is visible, or returns.
        if (!FeatureFlags.isSubscriptionNeeded() && this.subscription == null) {
            // Wait for the session event before showing the message
            handler = new SessionEventHandler(this, welcomeState, 0);
            int flags = EventObservers.defaultFlags;
        } else {
            if (FeatureFlags.isActivityVisible()) {
                ActionRunnable runnable = ActionRunnable.getInstance();
                if (runnable != null) {
                    runnable.post(new ShowOnboardingTask(welcomeState, this));
                }
                return;
            }
            if (this.subscription != null) {
                return;
            }
            // Wait for the app to come to the foreground
            handler = new SessionEventHandler(this, welcomeState, 1);
            int flags = EventObservers.defaultFlags;
        }
        this.subscription = EventDispatcher.INSTANCE.subscribe(handler);
    }
}

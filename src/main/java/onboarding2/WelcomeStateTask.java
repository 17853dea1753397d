/*
 * Two-step runnable driven by mode. Mode 0 checks whether onboarding is blocked and, if not,
 * queues a mode 1 copy on the background executor and drops the owner's subscription. Mode 1 posts
 * ShowOnboardingTask through ActionRunnable.
 */
package onboarding2;

import app.control.ActionRunnable;

import features.FeatureFlags;

import app.events.Subscription;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeStateTask implements Runnable {
    public final int mode;
    public final WelcomeMessageManager owner;
    public final int welcomeState;

    public WelcomeStateTask(WelcomeMessageManager owner, int welcomeState, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.welcomeState = welcomeState;
    }

    @Override
    public final void run() {
        int m = this.mode;
        int welcomeState = this.welcomeState;
        WelcomeMessageManager owner = this.owner;
        if (m != 0) {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            ActionRunnable runnable = ActionRunnable.getInstance();
            // With no ActionRunnable instance, the message is skipped without notice.
            if (runnable != null) {
                runnable.post(new ShowOnboardingTask(welcomeState, owner));
            }
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean notBlocked = !FeatureFlags.isOnboardingBlocked();
        // When onboarding is blocked, the subscription stays in place, so a later foreground event
        // tries again.
        if (notBlocked) {
            BackgroundExecutor.post(new WelcomeStateTask(owner, welcomeState, 1));
            Subscription sub = owner.subscription;
            if (sub != null) sub.unsubscribe();
            owner.subscription = null;
        }
    }
}

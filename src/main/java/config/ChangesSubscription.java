package config;

import app.util.OnboardingTourHelper;

/**
 * Onboarding tour callbacks keyed by kind; kind 12 ends the home tour of an admin, who is shown no
 * follow-up dialog.
 */
public final class ChangesSubscription implements OnboardingTourHelper.OnboardingCallback {
    public final int kind;

    public ChangesSubscription(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEmpty() {
    }
}

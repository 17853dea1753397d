/*
 * Runnable that opens the onboarding activity on top of the current activity, passing the welcome
 * state as an extra. It starts the activity only after the package manager resolves the intent;
 * otherwise it has the owner log a failure. Any throwable is caught and logged.
 */
package onboarding2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import app.reprosteps.ActivityTracker;

import com.instabug.bug.onboardingbugreporting.OnboardingActivity;

import logging.Logger2;

public final class ShowOnboardingTask implements Runnable {
    public final int welcomeState;
    public final WelcomeMessageManager owner;

    public ShowOnboardingTask(int welcomeState, WelcomeMessageManager owner) {
        this.welcomeState = welcomeState;
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            Activity currentActivity;
            ActivityTracker tracker = ActivityTracker.instance;
            if (tracker != null) {
                currentActivity = tracker.getCurrentActivity();
            } else {
                currentActivity = null;
            }
            // With no tracked activity, or one that is finishing, the task ends silently without
            // logging.
            if (currentActivity != null && !currentActivity.isFinishing()) {
                int welcomeState = this.welcomeState;
                Intent intent = new Intent(currentActivity, OnboardingActivity.class);
                intent.putExtra("welcome_state", welcomeState);
                this.owner.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                // API 33 and above take ResolveInfoFlags, while older releases use the int-flags
                // overload; both pass no flags.
                if (sdkInt >= 33) {
                    PackageManager pm = currentActivity.getPackageManager();
                    if ((pm != null ? pm.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0)) : null) != null) {
                        currentActivity.startActivity(intent);
                        return;
                    }
                } else {
                    PackageManager pm = currentActivity.getPackageManager();
                    if ((pm != null ? pm.resolveActivity(intent, 0) : null) != null) {
                        currentActivity.startActivity(intent);
                        return;
                    }
                }
                WelcomeMessageManager owner = this.owner;
                // Reached when the package manager is null or resolves nothing for the intent.
                WelcomeMessageManager.reportWelcomeError(this.welcomeState, owner);
            }
        } catch (Throwable exc) {
            Logger2.reportError(exc);
            // Out-of-memory errors are reported a second time through their own path.
            if (exc instanceof OutOfMemoryError) {
                Logger2.reportOutOfMemory((OutOfMemoryError)exc);
            }
        }
    }
}

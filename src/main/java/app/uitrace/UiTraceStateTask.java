/*
 * Runs a ScreenFeatureController action chosen by an integer. Action 0 starts the controller. Any
 * other value applies its settings again, then adds or removes the activity listener its factory
 * supplies, depending on whether the feature is enabled. Failures on that second path are caught,
 * wrapped as a Kotlin Result failure and logged through the controller's ApmLogger with a fixed
 * message, so they never escape the task.
 */
package app.uitrace;

import app.apm.ApmLogger;

import app.lifecycle.listeners.ActivityListener;
import app.lifecycle.listeners.ActivityListenerSet;

import announcement.db.SurveyUtils;

import app.runtime.ValueSupplier;

import app.session.SessionHelpers;

import kotlin.Result;
import kotlin.Unit;

import ui.ScreenFeatureController;

public final class UiTraceStateTask implements Runnable {

    public final int action;
    public final ScreenFeatureController owner;

    public UiTraceStateTask(ScreenFeatureController screenFeatureController, int i) {
        this.action = i;
        this.owner = screenFeatureController;
    }

    @Override
    public final void run() {
        Object result;
        switch (this.action) {
            case 0:
                ScreenFeatureController screenFeatureController = this.owner;
                screenFeatureController.start();
                return;
            default:
                ScreenFeatureController screenFeatureController2 = this.owner;
                ApmLogger apmLogger = (ApmLogger) screenFeatureController2.logger;
                try {
                    // Success is assumed first, and only the catch replaces it with a failure.
                    result = Unit.INSTANCE;
                    screenFeatureController2.applySettings();
                    ActivityListener activityListener = (ActivityListener) ((ValueSupplier) screenFeatureController2.factory).invoke();
                    // A null listener from the factory skips both branches, though the settings
                    // have already been applied.
                    if (activityListener != null) {
                        boolean isFeatureActive = screenFeatureController2.isEnabled();
                        ActivityListenerSet activityListenerSet = (ActivityListenerSet) screenFeatureController2.owner;
                        // When enabled, onIdle runs and the listener is then added; when disabled,
                        // onForeground runs and the listener is then removed. Either way the
                        // callback runs before the set changes.
                        if (isFeatureActive) {
                            activityListener.onIdle();
                            activityListenerSet.listeners.add(activityListener);
                        } else {
                            activityListener.onForeground();
                            activityListenerSet.listeners.remove(activityListener);
                        }
                    }
                } catch (Throwable th) {
                    result = SessionHelpers.wrapFailure(th);
                }
                // Only a Failure carries an exception; Unit leaves error null and nothing is
                // logged.
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    SurveyUtils.logErrorMessage(apmLogger, "Error while handling MilaTia feature state changed", error);
                    return;
                }
                return;
        }
    }
}

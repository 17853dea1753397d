/*
 * Runnable that turns one fragment or dialog lifecycle event into a user step record and hands it
 * to the recorder's storage function. The action string picks the message template, and the
 * activity and fragment names are filled in. The step also gets a wall-clock timestamp, the action
 * as its gesture, and a data block naming the fragment. Nothing is recorded while user steps are
 * disabled by feature flag.
 */
package app.reprosteps;

import steps.UserStep;
import features.FeatureFlags;

import java.util.Objects;

public final class FragmentLogTask implements Runnable {
    /**
     * Lifecycle action name; it selects the message template and becomes the step's gesture.
     */
    public final String action;
    public final String activity;
    /**
     * Extra text appended only by the visibility-changed message; the constructor sets it to null.
     */
    public final String detail;
    public final String fragment;
    public final ReproStepsRecorder recorder;

    @Override
    public final void run() {
        // Checked on every run, so a task queued before steps were disabled still records nothing.
        if (FeatureFlags.isUserStepsDisabled()) {
            return;
        }
        ReproStepsRecorder reproStepsRecorder = this.recorder;
        final String actionName = this.action;
        final String fragmentName = this.fragment;
        final String activityName = this.activity;
        reproStepsRecorder.getClass();
        final UserStep step = new UserStep();
        // Milliseconds since the epoch, taken when the task runs rather than when it was created.
        step.timestamp = System.currentTimeMillis();
        step.setGesture(actionName);
        StringBuilder sb = new StringBuilder();
        // A null action throws NullPointerException here, before any message is built.
        Objects.requireNonNull(actionName);
        // An action that matches no case leaves the builder empty, so the step is stored with an
        // empty message. Example: FRAGMENT_PAUSED with activity MainActivity and fragment
        // HomeFragment gives "In activity MainActivity: fragment HomeFragment was paused."
        switch (actionName) {
            case "FRAGMENT_STARTED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": fragment ");
                sb.append(fragmentName);
                sb.append(" was started.");
            }
            case "FRAGMENT_DETACHED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": fragment ");
                sb.append(fragmentName);
                sb.append(" was detached.");
            }
            case "FRAGMENT_PAUSED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": fragment ");
                sb.append(fragmentName);
                sb.append(" was paused.");
            }
            case "FRAGMENT_VIEW_CREATED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": fragment ");
                sb.append(fragmentName);
                sb.append(" was created.");
            }
            case "FRAGMENT_STOPPED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": fragment ");
                sb.append(fragmentName);
                sb.append(" was stopped.");
            }
            case "FRAGMENT_RESUMED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": fragment ");
                sb.append(fragmentName);
                sb.append(" was resumed.");
            }
            case "FRAGMENT_ATTACHED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": fragment ");
                sb.append(fragmentName);
                sb.append(" was attached.");
            }
            case "OPEN_DIALOG" -> {
                sb.append("In container ");
                // The activity name fills the container slot of this message.
                sb.append(activityName);
                sb.append(": dialog ");
                sb.append(fragmentName);
                sb.append(" was displayed.");
            }
            case "FRAGMENT_VISIBILITY_CHANGED" -> {
                sb.append("In activity ");
                sb.append(activityName);
                sb.append(": visibility of fragment ");
                sb.append(fragmentName);
                sb.append(" changed, ");
                sb.append(detail);
                sb.append('.');
            }
        }
        final String contentDetail = sb.toString();
        step.message = contentDetail;
        // Built after setGesture, so it picks up the gesture setGesture produced.
        final UserStep.Data stepInfo = new UserStep.Data(
                step.self,
                fragmentName,
                null,
                null
        );
        step.data = stepInfo;
        // This runs after the message and data are set, so the storage function receives a
        // complete step.
        reproStepsRecorder.storage.invoke(step);
    }

    /**
     * Only captures values; nothing is built or recorded until run.
     */
    public FragmentLogTask(final ReproStepsRecorder recorder, final String action, final String fragment, final String activity) {
        this.recorder = recorder;
        this.action = action;
        this.fragment = fragment;
        this.activity = activity;
        this.detail = null;
    }
}

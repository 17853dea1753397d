package app.support;

import app.attachments.StepCollector;

import com.instabug.library.model.State;

/**
 * Puts the repro modes a report was taken with into its state (k0), where clearing the user
 * steps and finding the repro screenshots later look.
 */
public final class StateAttacher {
    private StateAttacher() {
    }

    public static void attach(State state, StepCollector collector) {
        if (state != null) {
            state.k0 = collector.collect();
        }
    }
}

package app.termination;

import func.Producer;

/**
 * Takes the app's termination snapshot: captures one now (from the producer) and then keeps
 * re-capturing after the given timeout.
 */
public interface TerminationHandler {
    void captureSnapshot(Producer snapshotGetter);

    void startTimeout(long timeout);
}

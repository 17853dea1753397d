/*
 * A rule that filters events and may hold a pending event.
 */
package app.sampling;

import dc.ActionRunnable;

public interface SamplingRule {
    boolean matches(ActionRunnable event);
    ActionRunnable resolve();
}

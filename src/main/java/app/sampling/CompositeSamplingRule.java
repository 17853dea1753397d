/*
 * Combines several sampling rules into one.
 */
package app.sampling;

import dc.ActionRunnable;

import java.util.Iterator;
import java.util.List;

public final class CompositeSamplingRule implements SamplingRule {
    public List rules;

    @Override
    public final boolean matches(ActionRunnable event) {
        boolean z = true;
        List list = this.rules;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Stopping at the first false means later rules never see this event, so their
            // internal state is not updated for it.
            z = ((SamplingRule) list.get(i)).matches(event);
            if (!z) {
                break;
            }
        }
        return z;
    }

    @Override
    public final ActionRunnable resolve() {
        Object next;
        Iterator it = this.rules.iterator();
        // Find the first rule that currently has a result
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((SamplingRule) next).resolve() == null);
        SamplingRule samplingRule = (SamplingRule) next;
        // The chosen rule's resolve is called a second time here, so its result is computed again
        // rather than reused from the loop.
        return samplingRule != null ? samplingRule.resolve() : null;
    }
}

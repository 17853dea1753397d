/*
 * State machine keyed on event.a: a type-4 event arms it, a following type-0 event stores a copy
 * of itself and is held back, and a type-5 ForcedConfig that is not enabled by default then moves
 * it to state 4. Only in state 4 does resolve release the stored copy.
 */
package app.sampling;

import app.config2.ForcedConfig;

import dc.ActionRunnable;

public final class ResponseStateRule implements SamplingRule {
    public ActionRunnable lastResponse;
    public byte state;

    public static final class ConstructorMarker {
        public ConstructorMarker(int i) {
            this();
        }

        private ConstructorMarker() {
        }
    }

    static {
        new ConstructorMarker(0);
    }

    @Override
    public final boolean matches(ActionRunnable event) {
        boolean z = true;
        int i = event.a;
        if (i != 0) {
            if (i == 4) {
                // Arms the machine; the event still passes.
                this.state = 2;
                lastResponse = null;
                return z;
            }
            if (i != 5) {
                byte b = this.state;
                // Events of other types leave states 2 and 3 alone and reset any other state to 1.
                if (b != 2 && b != 3) {
                    this.state = (byte) 1;
                    lastResponse = null;
                }
                return z;
            }
            // Reaching state 4 needs state 3 plus a ForcedConfig whose enabledByDefault is false;
            // lastResponse is kept from the earlier type-0 event.
            if (this.state != 3 || !(event instanceof ForcedConfig) || ((ForcedConfig) event).enabledByDefault) {
                this.state = (byte) 1;
                lastResponse = null;
                return z;
            }
            this.state = (byte) 4;
        } else {
            byte b2 = this.state;
            // Sequence 4 then 0 gives state 3. A type-0 event in state 1, 3 or 4 goes straight to
            // state 4.
            if (b2 == 2) {
                this.state = (byte) 3;
            } else {
                if (b2 == 0) {
                    this.state = (byte) 1;
                    lastResponse = null;
                    return z;
                }
                this.state = (byte) 4;
            }
            // Type-0 events that get here are stored as copies and report no match.
            this.lastResponse = event.c(Boolean.TRUE);
        }
        return false;
    }

    @Override
    public final ActionRunnable resolve() {
        ActionRunnable actionRunnable = lastResponse;
        return actionRunnable == null || state != 4 ? null : actionRunnable;
    }
}

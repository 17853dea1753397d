/*
 * Tracks a state byte from event types but never filters or produces events.
 */
package app.sampling;

import dc.ActionRunnable;

public final class TypeStateRule implements SamplingRule {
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
        int i = event.a;
        // Types 0 to 3 reset the state to 0.
        if (i != 0 && i != 1 && i != 2 && i != 3) {
            switch (i) {
                case 6:
                    state = (byte) 1;
                    break;
                // Type 7 moves to state 2 only from a nonzero state; from 0 it stays 0.
                case 7:
                    if (state != 0) {
                        state = (byte) 2;
                    }
                    break;
                default:
                    // Unlisted types reset to 0 unless the state is 1, which they preserve.
                    if (state != 1) {
                        state = (byte) 0;
                        break;
                    }
                    break;
            }
        } else {
            state = (byte) 0;
        }
        return true;
    }

    @Override
    public final ActionRunnable resolve() {
        return null;
    }
}

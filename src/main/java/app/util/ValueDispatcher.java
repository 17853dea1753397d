package app.util;

import io.reactivex.functions.Consumer;

/**
 * Consumers selected by {@link #kind}; each case casts the captured target to the class its
 * caller passes.
 */
public final class ValueDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public ValueDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 13:
                // An archived row is handed to no subject: the captured one holds the archive's search
                // text (a String the list's combineLatest reads back), and a row pushed into it
                // re-ran the list without end.
                return;
            default:
                throw new UnsupportedOperationException("ValueDispatcher kind " + this.kind);
        }
    }
}

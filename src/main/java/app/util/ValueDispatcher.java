package app.util;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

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
                // Each value is handed on to the captured subject.
                ((Subject) this.target).onNext(value);
                return;
            default:
                throw new UnsupportedOperationException("ValueDispatcher kind " + this.kind);
        }
    }
}

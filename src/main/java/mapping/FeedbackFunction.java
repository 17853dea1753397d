package mapping;

import app.reactive.ValueHolder;

import io.reactivex.functions.Predicate;

/**
 * Filters of the feedback streams; kind picks the test. Kind 13: passes only a holder that holds
 * a stored record (the program subscription is known).
 */
public final class FeedbackFunction implements Predicate<Object> {
    public final int kind;

    public FeedbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 13:
                return ((ValueHolder) value).value != null;
            default:
                throw new IllegalStateException("No filter for kind " + this.kind);
        }
    }
}

package mappers;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.functions.Function;

/**
 * Reads one value off a stored record; kind picks which. Kind 26: the program subscription's
 * progress review state (EndorsementStatus), which picks the feedback screen's title.
 */
public final class ItemFunction implements Function<Object, Object> {
    public final int kind;

    public ItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 26:
                return ((UserSubscriptionData) ((ValueHolder) value).value).getProgressReviewState();
            default:
                throw new IllegalStateException("No function for kind " + this.kind);
        }
    }
}

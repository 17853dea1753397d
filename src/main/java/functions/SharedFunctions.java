package functions;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.functions.Function;

/**
 * Small mapping steps the screens share; kind picks the step. Kind 16: the stored subscription
 * of a program (empty holder when none is stored) becomes the text of its notes.
 */
public final class SharedFunctions implements Function<Object, Object> {
    public final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 16: {
                UserSubscriptionData subscription = (UserSubscriptionData) ((ValueHolder) value).value;
                return new ValueHolder<>(subscription != null ? subscription.getNotes() : null);
            }
            default:
                throw new IllegalStateException("No function for kind " + this.kind);
        }
    }
}

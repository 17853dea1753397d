package app.dispatch;

import events2.Logger2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Error fallback of a request whose value the subscriber does not read: the failure is logged and
 * the stream goes on with the captured value, so the screen still continues with it. Kind 12 is
 * the certificate download (the captured value is the certificate's title, which the screen opens).
 */
public final class RefreshUponErrorFunction implements Function {
    public final int kind;
    public final Object value;

    public RefreshUponErrorFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object error) {
        Logger2.error(String.format("Request failed, continuing with %s: %s", value, ((Throwable) error).getMessage()));
        return Observable.just(value);
    }
}

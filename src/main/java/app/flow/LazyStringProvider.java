package app.flow;

import control.SessionIdSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Supplies the launch id from its source each time it is invoked; the value is read then, not
 * when constructed.
 */
public final class LazyStringProvider extends Lambda implements Function0 {
    public final SessionIdSource source;

    public LazyStringProvider(SessionIdSource owner) {
        super(0);
        this.source = owner;
    }

    @Override
    public final Object invoke() {
        return source.getId();
    }
}

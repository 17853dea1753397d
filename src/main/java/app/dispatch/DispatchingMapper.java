package app.dispatch;

import io.reactivex.functions.Function;

/**
 * One mapping function whose {@code kind} picks the body that runs, with the owner and the
 * argument the caller captured.
 */
public final class DispatchingMapper implements Function {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchingMapper(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public DispatchingMapper(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            default:
                throw new IllegalStateException("unknown case " + this.kind);
        }
    }
}

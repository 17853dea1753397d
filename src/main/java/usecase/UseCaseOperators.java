package usecase;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * The session streams' mappers: 4 a holder to the value it holds, 5 a list to itself as the
 * iterable flatMapIterable walks, 8 an assessment event to itself.
 */
public final class UseCaseOperators implements Function {
    public final int kind;

    public UseCaseOperators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 4:
                return ((ValueHolder) obj).value;
            case 5:
                return (Iterable) obj;
            default:
                return obj;
        }
    }
}

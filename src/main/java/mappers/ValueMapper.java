package mappers;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * Kind 19: the share dialog's picked group (a holder of its subscription id, empty while nothing
 * is picked) is passed on as it is, so an empty pick stays comparable for distinctUntilChanged.
 */
public final class ValueMapper implements Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        ValueHolder holder = (ValueHolder) input;
        return holder != null ? holder : new ValueHolder<>(null);
    }
}

package app.data;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * Stream mappers selected by {@link #kind}.
 */
public final class DataMapper implements Function {
    public final int kind;

    public DataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 17:
                // A filtered holder is unwrapped to the value it holds.
                return ((ValueHolder) obj).value;
            default:
                throw new UnsupportedOperationException("DataMapper kind " + this.kind);
        }
    }
}

package functions;

import io.reactivex.functions.Function;

/**
 * Reads the search query; kind 3 answers whether it is empty (the search icon shows, not the
 * clear icon).
 */
public final class QueryFunctions implements Function {
    public final int kind;

    public QueryFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return ((String) value).isEmpty();
    }
}

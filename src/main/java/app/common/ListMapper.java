package app.common;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Maps a query result list against the list of keys it was asked for. Kind 1 tells whether every
 * key has its row (the joined subscriptions are all in the local store); any other kind tells
 * whether at least one has.
 */
public final class ListMapper implements Function<Object, Boolean> {
    public final int kind;
    public final List keys;

    public ListMapper(int kind, List keys) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public Boolean apply(Object value) {
        List rows = (List) value;
        switch (kind) {
            case 1:
                return !keys.isEmpty() && rows.size() >= keys.size();
            default:
                return !rows.isEmpty();
        }
    }
}

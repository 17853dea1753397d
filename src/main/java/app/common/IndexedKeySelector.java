package app.common;

import app.model.ProgramRow;

import java.util.function.Function;

/**
 * Sort keys of list rows, chosen by kind: 11 is a program row's title (the explore search's
 * "program title" order).
 */
public final class IndexedKeySelector implements Function<Object, String> {
    public final int kind;

    public IndexedKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object row) {
        if (kind == 11) {
            return ((ProgramRow) row).title;
        }
        throw new IllegalStateException("unknown key " + kind);
    }
}

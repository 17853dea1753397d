package app.sync3;

import java.util.Map;

import n00.l_2;
import o00.n_2;

/**
 * Maps a Map to its entry set, so provider maps can be flattened into one sequence of entries.
 */
public final class EntrySetMapper extends n_2 implements l_2 {
    public static final EntrySetMapper instance = new EntrySetMapper();

    public EntrySetMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((Map)o).entrySet();
    }
}

package cache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A disk cache with the editors opened on it. An editor holds the data to write and the writer
 * that stores it; committing writes once, then drops the editor from its cache
 * (ActionRunnable kind 23).
 */
public final class DiskCache {
    public final Set<Editor> editors = Collections.synchronizedSet(new HashSet<>());

    public static final class Editor {
        public final DiskCache outer;
        public final Object data;
        public final CacheKeyUrl writer;
        public boolean committed;

        public Editor(DiskCache outer, Object data, CacheKeyUrl writer) {
            this.outer = outer;
            this.data = data;
            this.writer = writer;
        }
    }
}

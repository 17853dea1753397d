/*
 * Acts as the doFinally action of cached streams: when a stream completes, fails or is cancelled,
 * its key is dropped from the cache, so the next request builds a fresh stream. All select values
 * perform the same remove.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Removes the given key from the map when run.
 */
public final class MapEntryRemover implements io.reactivex.functions.Action {
    public final int select;
    public final Map map;
    public final String key;

    public MapEntryRemover(HashMap map, String key, int select) {
        this.select = select;
        this.map = map;
        this.key = key;
    }


    @Override
    public final void run() {
        switch (this.select) {

            case 0: {
                this.map.remove(this.key);
                return;

            }
            case 1: {
                this.map.remove(this.key);
                return;

            }

        }
        // Reached only for select values other than 0 and 1, such as the 2 passed by
        // cacheQueryWithOrder.
        this.map.remove(this.key);
    }
}

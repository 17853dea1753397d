/*
 * Holds integer flag-to-value maps: an instance wraps a given map, Defaults supplies a default of
 * 0, and MappingTables builds a fixed lookup table at class load.
 */
package app.control;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class FlagMapping {
    public final Map<Integer, Integer> values;

    public FlagMapping(LinkedHashMap map) {
        this.values = map;
    }

    public static final class Defaults {

        private Defaults() {}

        static {
            new Defaults();
        }

        public static final int defaultValue = 0; 
    }

    public static final class MappingTables {

        public static final Map flagMappings;

        private MappingTables() {
        }

        static {
            LazyKt.lazy(() -> SetsKt.setOf(new Integer[]{1, 4, 8, 6, 16, 32, 64}));
            LazyKt.lazy(() -> SetsKt.setOf(new Integer[]{8, 6, 16, 32, 64}));
            
            new MappingTables();
            
            // Flags 1 and 4 map to 3; 8, 6, 16, 32 and 64 map to 1. A lookup such as
            // flagMappings.get(2) finds no entry and gives null.
            Pair[] pairs = new Pair[]{
                new Pair(1, 3),  
                new Pair(4, 3),
                new Pair(8, 1),
                new Pair(6, 1),
                new Pair(16, 1),
                new Pair(32, 1),  
                new Pair(64, 1)
            };
            flagMappings = MapsKt.mapOf(pairs);
        }
    }

}

/*
 * Casts its argument to a Map and returns that map's values; SessionSyncer flattens each plugin's
 * uuid-keyed module data through it.
 */
package app.sync3;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapValuesTransform extends Lambda implements Function1 {
    public static final MapValuesTransform INSTANCE = new MapValuesTransform();

    public MapValuesTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Map map = (Map) object;
        return map.values();
    }
}

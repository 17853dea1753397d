/*
 * Minimal multimap contract: a map view from each key to its collection of values.
 */
package app.multimap;

import java.util.Collection;
import java.util.Map;

public interface Multimap<K, V> {
    Map<K, Collection<V>> asMap();
}

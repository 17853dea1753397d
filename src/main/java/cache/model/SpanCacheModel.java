/*
 * Mutable span record with timing, attributes, a background flag and a flagged marker.
 */
package cache.model;

import java.util.Map;

public final class SpanCacheModel {
    public long id;
    public String name;
    public long startTime;
    public long duration;
    public Map attributes;
    public boolean background;
    public boolean flagged;
}

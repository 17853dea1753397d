/*
 * Mutable session record: id, name, type, start and end times, and attributes.
 */
package cache.model;

import java.util.Map;

public final class SessionCacheModel {
    public long sessionId;
    public String name;
    public String type;
    public long startTime;
    public long endTime;
    public Map attributes;
}

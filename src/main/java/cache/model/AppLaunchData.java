/*
 * Mutable launch record; -1 marks unset start and end times, and the launch type starts as cold.
 */
package cache.model;

import java.util.HashMap;
import java.util.Map;

public final class AppLaunchData {
    public long sessionStart;
    public long lastStart = -1L;
    public long lastEnd = -1L;
    public String launchType = "cold";
    public Map attributes = new HashMap();

    /**
     * Takes the value before the key; the put is skipped if attributes has been set to null.
     */
    public final void putAttribute(Long value, String key) {
        Map m = this.attributes;
        if (m != null) {
            m.put(key, value);
        }
    }
}

/*
 * Holds a string-to-string map as passed in; EMPTY is one shared instance over
 * Collections.emptyMap().
 */
package app.network;

import java.util.Collections;
import java.util.Map;

public final class Headers {
    public static final Headers EMPTY = new Headers(Collections.emptyMap());
    public final Map<String, String> map;

    public Headers(Map<String, String> map) {
        this.map = map;
    }
}

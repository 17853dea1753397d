/*
 * Immutable, serializable pair of a string key and a value; serializing it succeeds only when the
 * value itself is serializable.
 */
package app.sdk.api;

import java.io.Serializable;

public final class KeyValuePair<V> implements Serializable {

    public final String key;
    public final V value;

    public KeyValuePair(String key, V value) {
        this.key = key;
        this.value = value;
    }
}

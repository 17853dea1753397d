package app.events4;

/**
 * A key a one-entry map is made for (the key's list starts empty).
 */
public final class KeyHolder {
    public final Object key;

    public KeyHolder(Object key) {
        this.key = key;
    }
}

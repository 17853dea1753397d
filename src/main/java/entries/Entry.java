package entries;

/**
 * A keyed value with an optional description (a user attribute or consent as it is stored).
 */
public final class Entry {
    public final String key;
    public final String value;
    public final String description;

    public Entry(String key, String value, String description) {
        this.key = key;
        this.value = value;
        this.description = description;
    }
}

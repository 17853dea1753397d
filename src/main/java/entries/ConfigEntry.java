package entries;

/**
 * A named configuration value, as app.listener.KeyedListener receives it.
 */
public final class ConfigEntry {
    public final String name;
    public final Object value;

    public ConfigEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}

package ni;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * A configuration value kept in a preferences file under a key, read on each access; the default
 * stands when the file or the key is missing. The default's type (Boolean, Integer, Long, Float,
 * String, Set of Strings) decides how the value is read.
 */
public final class ConfigDelegate {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public ConfigDelegate(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        SharedPreferences preferences = this.preferences;
        if (preferences == null || !preferences.contains(key)) {
            return defaultValue;
        }
        Object value = defaultValue;
        if (value instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            return preferences.getInt(key, (Integer) value);
        } else if (value instanceof Long) {
            return preferences.getLong(key, (Long) value);
        } else if (value instanceof Float) {
            return preferences.getFloat(key, (Float) value);
        } else if (value instanceof Set) {
            return preferences.getStringSet(key, (Set<String>) value);
        }
        return preferences.getString(key, value != null ? value.toString() : null);
    }
}

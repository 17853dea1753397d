package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Turns stored flag values into a map. */
public final class ConfigMapper {
    private ConfigMapper() {
    }

    public static Map toMap(Map values) {
        return values == null ? new LinkedHashMap() : new LinkedHashMap(values);
    }
}

package app.support;

import java.util.HashMap;

import at.AttributesJson;

/**
 * The user attributes as a report's state keeps them: JSON text of key to value.
 */
public final class AttributesFormatter {
    private AttributesFormatter() {
    }

    public static String format(HashMap<String, String> attributes) {
        AttributesJson json = new AttributesJson();
        json.attributes = attributes;
        return json.toString();
    }
}

package model;

import java.util.Map;

/**
 * Extra session values a module attaches; they are sent with the session.
 */
public final class ExtraAttributes {
    public final Map<String, Object> values;

    public ExtraAttributes(Map<String, Object> values) {
        this.values = values;
    }

    public void appendTo(Map target) {
        target.putAll(values);
    }
}

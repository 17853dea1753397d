package kv;

/**
 * The step the user attributes pass before a session record keeps them; every attribute the
 * cache holds is kept.
 */
public final class AttributesFilter {
    public Object apply(Object attributes) {
        return attributes;
    }
}

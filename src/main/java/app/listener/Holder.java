package app.listener;

/**
 * Holds the value KeyedListener copies from the configuration entry whose name matches its key.
 */
public final class Holder {
    public Object value;
}

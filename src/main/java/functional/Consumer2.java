package functional;

/**
 * Receives one value (an event or an error) and returns nothing.
 */
public interface Consumer2 {
    void accept(Object value);
}

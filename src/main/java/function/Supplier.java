package function;

/**
 * Untyped supplier of a new value each call; callers cast the result.
 */
public interface Supplier {
    Object get();
}

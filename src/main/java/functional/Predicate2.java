package functional;

/**
 * Boolean test on an untyped object, used for filtering.
 */
public interface Predicate2 {
    boolean test(Object obj);
}

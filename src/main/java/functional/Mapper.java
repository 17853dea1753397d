package functional;

/**
 * Maps a value to another value of the same type.
 */
public interface Mapper<T> {
    T apply(T t);
}

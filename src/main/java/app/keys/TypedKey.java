package app.keys;

/**
 * A key whose type parameter names the type of the value stored under it.
 */
public abstract class TypedKey<T> {
}

/*
 * Single-method contract that turns a value of type P into T.
 */
package app.function;

public interface Transformer<T, P> {
    T transform(P t);
}

/*
 * No-argument source of an untyped value, implemented by the suppliers in this package.
 */
package app.runtime;

public interface ValueSupplier {
    Object invoke();
}

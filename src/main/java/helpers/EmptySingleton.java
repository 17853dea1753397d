/*
 * Another stateless singleton; its only instance is INSTANCE.
 */
package helpers;

public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
    private EmptySingleton() {}
}

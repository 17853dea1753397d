/*
 * Stateless singleton with a private constructor, reached only through INSTANCE.
 */
package helpers;

public final class EmptyObject {
    public static final EmptyObject INSTANCE = new EmptyObject();
    private EmptyObject() {}
}

/*
 * Defines one shared integer constant, zero; the class cannot be instantiated.
 */
package app.support;

public final class Defaults {
    public static final int DEFAULT_VALUE = 0;

    private Defaults() {
    }
}

/*
 * Holds one int constant, DEFAULT_VALUE, which the static initializer sets to zero.
 */
package app.constants;

public final class Defaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Defaults();
    }

    private Defaults() {
    }
}

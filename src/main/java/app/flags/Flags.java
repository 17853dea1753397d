/*
 * Exposes one static integer default, set to zero during class initialization.
 */
package app.flags;

public final class Flags {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new Flags();
    }

    private Flags() {}
}

/*
 * Holds the constant DEFAULT_MODE, which the static initializer sets to 0.
 */
package helpers;

public final class DefaultModeConstants {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new DefaultModeConstants();
    }

    private DefaultModeConstants() {}
}

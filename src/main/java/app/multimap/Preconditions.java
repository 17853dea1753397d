/*
 * Argument check that throws IllegalArgumentException, naming the value, when the value is below
 * zero.
 */
package app.multimap;

public final class Preconditions {

    public static void checkNonNegative(int value, String name) {
        if (!(value >= 0)) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}

/*
 * Holds one shared Holder instance, and the private constructor allows no other.
 */
package util;

public final class Holder {
    private Holder(){}
    public static final Holder instance = new Holder();
}

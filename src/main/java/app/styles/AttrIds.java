/*
 * A constant array of eleven attribute resource ids; the private constructor keeps the class from
 * being instantiated.
 */
package app.styles;

public final class AttrIds {
    public static final int[] attrs = {
        16842901,
        16842903,
        2130969642,
        2130969643,
        2130969644,
        2130969645,
        2130969646,
        2130969647,
        2130969648,
        2130969649,
        2130969650,
    };

    private AttrIds() {}
}

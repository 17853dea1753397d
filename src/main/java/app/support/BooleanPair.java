/*
 * Holds two immutable boolean values, set once in the constructor.
 */
package app.support;

public final class BooleanPair
{
    public final boolean first; public final boolean second;

    public BooleanPair(final boolean first, final boolean second) {
        this.first = first;
        this.second = second;
    }
}

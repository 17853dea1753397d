/*
 * Base type for classes that report an int rank; FixedRank returns 1 and SortedKey returns 0.
 */
package app.model2;

public abstract class Ranked {
    public abstract int rank();
}

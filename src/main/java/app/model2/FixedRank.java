/*
 * Ranked subtype whose rank() is always 1, one above SortedKey's 0.
 */
package app.model2;

public final class FixedRank extends Ranked {

    @Override
    public final int rank() {
        return 1;
    }

}

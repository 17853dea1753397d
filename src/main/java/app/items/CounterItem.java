/*
 * Wraps one int position, reports id 4, and bases both equality and hash on that position alone.
 */
package app.items;

public final class CounterItem extends Item {
    public final int position;

    public CounterItem(int position) {
        this.position = position;
    }

    @Override
    public int getLayoutResId() {
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CounterItem)) return false;
        final CounterItem that = (CounterItem) o;
        return position == that.position;

    }

    @Override
    public int hashCode() {
        // The position is its own hash, e.g. position 3 hashes to 3.
        return position;
    }
}

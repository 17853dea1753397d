/*
 * Holds one boolean, reports id 8, and compares and hashes by that boolean alone.
 */
package app.items;

public final class ToggleItem extends Item {
    public final boolean status;

    public ToggleItem(boolean status) {
        this.status = status;
    }

    @Override
    public int getLayoutResId() {
        return 8;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ToggleItem)) {
            return false;
        }
        ToggleItem that = (ToggleItem) o;
        return this.status == that.status;
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (this.status ? 1 : 0);
    }

}

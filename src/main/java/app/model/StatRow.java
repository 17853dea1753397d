/*
 * Holds a count, a total and a label for layout id 24, and does not override equals or hashCode.
 */
package app.model;

public final class StatRow extends Row {

    public final int count;
    public final int total;
    public final String label;

    public StatRow(int count, int total, String label) {
        this.count = count;
        this.total = total;
        this.label = label;
    }

    @Override
    public final int getLayoutResId() {
        return 24;
    }
}

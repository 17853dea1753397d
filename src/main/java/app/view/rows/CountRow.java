/*
 * Immutable row holding a count, with layout id 5; two rows are equal exactly when their counts
 * match.
 */
package app.view.rows;

public final class CountRow extends BaseRow {
  public final int count;
  public CountRow(int count) {
    this.count = count;
  }
  @Override
  public int getLayoutResId() {
    return 5;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || CountRow.class != o.getClass()) return false;
    CountRow that = (CountRow) o;
    return count == that.count;
  }
}

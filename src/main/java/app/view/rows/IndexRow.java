/*
 * Immutable row holding an index, with layout id 1; two rows are equal exactly when their indexes
 * match.
 */
package app.view.rows;

public final class IndexRow extends BaseRow {
  public final int index;
  public IndexRow(int index) {
    this.index = index;
  }
  @Override
  public int getLayoutResId() {
    return 1;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || IndexRow.class != o.getClass()) return false;
    IndexRow cur = (IndexRow) o;
    return index == cur.index;
  }
}

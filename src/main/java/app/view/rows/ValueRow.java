/*
 * Immutable row holding an int value, with layout id 6; two rows are equal exactly when their
 * values match.
 */
package app.view.rows;

public final class ValueRow extends BaseRow {
  public final int value;
  public ValueRow(int value) {
    this.value = value;
  }
  @Override
  public int getLayoutResId() {
    return 6;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ValueRow.class != o.getClass()) return false;
    ValueRow cur = (ValueRow) o;
    return value == cur.value;
  }
}

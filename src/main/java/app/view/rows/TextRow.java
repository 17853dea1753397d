/*
 * Immutable row holding one text string, with layout id 4; rows are equal when their texts match,
 * two nulls included.
 */
package app.view.rows;

import java.util.Objects;

public final class TextRow extends BaseRow {
  public final String text;
  public TextRow(String text) {
    this.text = text;
  }
  @Override
  public int getLayoutResId() {
    return 4;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || TextRow.class != o.getClass()) return false;
    TextRow cur = (TextRow) o;
    return Objects.equals(text, cur.text);
  }
}

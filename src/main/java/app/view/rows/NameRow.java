/*
 * Immutable named row with layout id 3 that sorts by sortKey alone, ignoring case, while equality
 * checks title, sortKey, subtitle and position.
 */
package app.view.rows;

import android.text.TextUtils;

import java.util.Objects;

public final class NameRow extends BaseRow implements Comparable {
  public final String title;

  public final String sortKey;

  public final String subtitle;

  public final int position;

  public NameRow(String title, String sortKey, int position, String subtitle) {
    this.title = title;
    this.sortKey = sortKey;
    this.subtitle = subtitle;
    this.position = position;
  }

  @Override
  public int getLayoutResId() {
    return 3;
  }

  /** Alpha Order. Sort in A to Z order. */
  @Override
  public int compareTo(Object o) {
    NameRow other = (NameRow) o;
    // A null or empty key becomes "#", so a row without a key sorts before one keyed "a", and "b"
    // against "B" returns 0.
    String sortKey1 = !TextUtils.isEmpty(sortKey) ? sortKey : "#";
    String sortKey2 = !TextUtils.isEmpty(other.sortKey) ? other.sortKey : "#";
    return sortKey1.compareToIgnoreCase(sortKey2);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || NameRow.class != o.getClass()) return false;
    NameRow nameRow = (NameRow) o;
    return Objects.equals(title, nameRow.title)
      && Objects.equals(sortKey, nameRow.sortKey)
      && Objects.equals(subtitle, nameRow.subtitle)
      && Objects.equals(position, nameRow.position);
  }
}

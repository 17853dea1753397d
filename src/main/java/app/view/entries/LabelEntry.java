/*
 * Indexed label entry with layout id 0 and final fields.
 */
package app.view.entries;

public final class LabelEntry extends BaseEntry {
  public final int index;
  public final String label;
  public LabelEntry(int index, String label) {
    this.index = index;
    this.label = label;
  }
  @Override
  public int getLayoutResId() {
    return 0;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || LabelEntry.class != o.getClass()) return false;
    LabelEntry that = (LabelEntry) o;
    // Only index is compared, so entries sharing an index but holding different labels count as
    // equal.
    return index == that.index;
  }
}

/*
 * Selectable entry with label, tag and sort order, reporting layout id 8; ordering looks only at
 * sortOrder, while equality and hashing cover all four fields, so entries can compare as 0 yet be
 * unequal.
 */
package app.view.entries;

import java.util.Objects;

public final class SortableEntry extends BaseEntry implements Comparable {
  public final String label;

  public final int sortOrder;

  public final String tag;

  public boolean selected;

  public SortableEntry(int sortOrder, String label, String tag, boolean selected) {
    this.sortOrder = sortOrder;
    this.label = label;
    this.selected = selected;
    this.tag = tag;
  }

  @Override
  public int getLayoutResId() {
    return 8;
  }

  @Override
  public int compareTo(Object o) {
    // The cast throws ClassCastException when o is not a SortableEntry.
    SortableEntry other = (SortableEntry) o;
    // Integer.compare gives a negative result for sortOrder 1 against 3 without the overflow risk
    // of subtracting.
    return Integer.compare(sortOrder, other.sortOrder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || SortableEntry.class != o.getClass()) return false;
    SortableEntry that = (SortableEntry) o;
    if (!Objects.equals(label, that.label)) return false;
    if (!Objects.equals(tag, that.tag)) return false;
    if (selected != that.selected) return false;
    return sortOrder == that.sortOrder;
  }

  @Override
  public int hashCode() {
    int result = 31 + sortOrder;
    // Adds 1 when not selected and 0 when selected; sortOrder 0, unselected gives 31, then 31*31+1
    // = 962.
    result = 31 * result + (!selected ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    return result;
  }
}

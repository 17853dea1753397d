/*
 * Places a JourneyFilter at a column and row, reporting layout id 3; equality and hashing use all
 * three fields.
 */
package app.view.entries;

import com.mivetor.app.view.journey.JourneyFilter;

public final class JourneyEntry extends BaseEntry {

  public int column;

  public int row;

  public JourneyFilter journey;

  public JourneyEntry(int column, int row, JourneyFilter journey) {
    this.column = column;
    this.row = row;
    this.journey = journey;
  }

  @Override
  public int getLayoutResId() {
    return 3;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    JourneyEntry that = (JourneyEntry) o;
    // Null journeys match each other, so two entries at one position that both lack a journey are
    // equal.
    return column == that.column
        && row == that.row
        && (journey == null ? that.journey == null : journey.equals(that.journey));
  }

  @Override
  public int hashCode() {
    // Column 2 and row 3 give 31*2+3 = 65 before the journey hash is mixed in.
    int result = column;
    result = 31 * result + row;
    result = 31 * result + (journey.hashCode());
    return result;
  }
}

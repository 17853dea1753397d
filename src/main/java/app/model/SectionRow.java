/*
 * Holds a section for layout id 10: a position, a heading and a list of child rows. Equality and
 * hash cover all three fields.
 */
package app.model;

import java.util.List;
import java.util.Objects;

public final class SectionRow extends Row {

    public final int position;
    public final List<Row> items;
    public final String heading;

    public SectionRow(int position, String heading, List<Row> items) {
        this.position = position;
        this.heading = heading;
        this.items = items;
    }

    @Override
    public final int getLayoutResId() {
        return 10;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SectionRow section = (SectionRow) o;
        // Returns false at the first mismatch among position, heading and items. Items compare
        // through List.equals, so the same rows in a different order count as different.
        return position != section.position ||
                !Objects.equals(heading, section.heading) ||
                !Objects.equals(items, section.items) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(position, heading, items);
    }
}

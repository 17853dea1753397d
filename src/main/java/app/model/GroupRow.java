/*
 * Holds a group header for layout id 16: a level, a label, a name, a description and child rows.
 * The label is left out of both equals and hashCode, so groups that differ only in label compare
 * equal and hash alike.
 */
package app.model;

import java.util.List;
import java.util.Objects;

public final class GroupRow extends Row {
    public final int level;
    public final String label;
    public final String name;
    public final String description;
    public final List<Row> children;

    public GroupRow(int level, String label, String name, String description, List<Row> children) {
        this.level = level;
        this.name = name;
        this.description = description;
        this.children = children;
        this.label = label;
    }

    @Override
    public final int getLayoutResId() {
        return 16;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupRow)) return false;
        GroupRow group = (GroupRow) o;
        // True only when level, name, description and children all match. Children compare element
        // by element and in order.
        return this.level != group.level ||
                !Objects.equals(this.name, group.name) ||
                !Objects.equals(this.description, group.description) ||
                !Objects.equals(this.children, group.children) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(level, name, children, description);
    }
}

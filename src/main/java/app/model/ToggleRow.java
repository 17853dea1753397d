/*
 * Holds a label and an on/off state for layout id 14. Equality and hash cover both fields.
 */
package app.model;

import java.util.Objects;

public final class ToggleRow extends Row {

    public final String label;
    public final boolean enabled;

    public ToggleRow(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final int getLayoutResId() {
        return 14;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Null or an object of any other class gives false; otherwise both the state and the label
        // must match.
        if (o == null || getClass() != o.getClass()) return false;

        ToggleRow card = (ToggleRow) o;
        if (enabled != card.enabled) return false;
        return Objects.equals(label, card.label);
    }

    @Override
    public final int hashCode() {
        // The label's hash, or 0 for null, multiplied by 31, plus 1 when enabled. With a null
        // label the result is 1 when enabled and 0 when disabled.
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}

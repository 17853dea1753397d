/*
 * Holds a titled card for layout id 9: a position, a title, a subtitle, a ProgramFilter action and
 * a list of child rows. Equality and hash cover all five fields.
 */
package app.model;

import com.mivetor.app.presentation.main.ProgramFilter;

import java.util.List;
import java.util.Objects;

public final class CardRow extends Row {
    public final int position;
    public final String title;
    public final String subtitle;
    public final List<Row> items;
    public final ProgramFilter action;

    /**
     * The items list is kept by reference, so later changes to the caller's list also change this
     * card's equality and hash.
     */
    public CardRow(int position, String title, String subtitle, ProgramFilter action, List<Row> items) {
        this.position = position;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.items = items;
    }

    // Not usable; always throws
    public CardRow() {
        throw null;
    }

    @Override
    public final int getLayoutResId() {
        return 9;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardRow)) return false;
        CardRow card = (CardRow) o;
        // Returns false at the first of the five fields that differs and true only when all of
        // them match. Items compare through List.equals, element by element and in order.
        return this.position != card.position ||
                !Objects.equals(this.title, card.title) ||
                !Objects.equals(this.subtitle, card.subtitle) ||
                !Objects.equals(this.action, card.action) ||
                !Objects.equals(this.items, card.items) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(position, title, subtitle, items, action);
    }
}

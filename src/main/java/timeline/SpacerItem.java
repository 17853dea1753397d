/*
 * Timeline entry with layout id 0 and ActionStyle.NONE that holds no data.
 */
package timeline;

import app.presentation.actions.ActionStyle;

public final class SpacerItem extends TimelineItem {
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final ActionStyle getVisibility() {
        return ActionStyle.NONE;
    }

    /**
     * All SpacerItem instances are equal and share one hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching on the exact class means a SpacerItem never equals an EmptyItem.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing SpacerItem.class gives every instance the same hash code, in line with equals.
        return SpacerItem.class.hashCode();
    }
}

/*
 * Timeline entry with layout id 1 and ActionStyle.NONE that holds no data.
 */
package timeline;

import app.presentation.actions.ActionStyle;

public final class EmptyItem extends TimelineItem {
    @Override
    public final int getLayoutResId() {
        return 1;
    }

    @Override
    public final ActionStyle getVisibility() {
        return ActionStyle.NONE;
    }

    /**
     * All EmptyItem instances are equal and share one hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check rejects every other type, so an EmptyItem never equals a
        // SpacerItem.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the class keeps hashCode consistent with equals for every instance.
        return getClass().hashCode();
    }
}

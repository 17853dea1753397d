package app.support;

import android.content.res.Resources;

import com.instabug.library.R;

/**
 * Resolves the localized "Selected" / "Unselected" strings.
 */
public final class SelectionStrings {
    private SelectionStrings() {
        // Not instantiable — pure utility object.
    }

    /**
     * Returns the localized "Selected" or "Unselected" string for the
     * supplied selection state.
     */
    public static String getSelectionLabel(Resources resourceLookup, boolean isSelected) {
        // Both strings come from the supplied Resources, so they follow that object's
        // configuration and locale.
        String string = isSelected
                ? resourceLookup.getString(R.string.ib_selected)
                : resourceLookup.getString(R.string.ib_unselected);
        return string;
    }
}

/*
 * Styles views: button text takes the SDK primary colour, and backgrounds are set from a drawable
 * or a colour.
 */
package app.support;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import app.settings5.SdkSettings;

public final class ViewUtils {
    public static final int DEFAULT_VALUE = 0;

    public static final void applyTextColor(Button button) {
        if (button != null) {
            int textColor = SdkSettings.getInstance().primaryColor;
            // A primaryColor of -1 leaves the button's current text colour in place.
            if (textColor != -1) {
                button.setTextColor(textColor);
            }
        }
    }

    /**
     * View.setBackground needs API 16; the annotation silences lint's API-level check for this
     * call.
     */
    @SuppressLint({"NewApi"})
    public static final void applyBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    private ViewUtils() {
    }

    /** Colours the view's background: the fill of its shape when it has one, else the whole background. */
    public static final void applyBackground(View view, int color) {
        Drawable background = view.getBackground();
        // mutate() gives this view its own drawable state, so recolouring does not change other
        // views that share the same background.
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}

package featurerequest;

import android.content.res.ColorStateList;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Colours a text field's box outline and hint with one colour (the theme colour while the field
 * is focused or valid, the error colour otherwise).
 */
public final class TextInputStyler {
    private TextInputStyler() {
    }

    public static void setBoxColor(TextInputLayout layout, int color) {
        if (layout == null) {
            return;
        }
        layout.setBoxStrokeColor(color);
        layout.setDefaultHintTextColor(ColorStateList.valueOf(color));
    }
}

package app.validation;

import android.widget.TextView;

/**
 * Reads what a view shows, for FieldValidator's email and card-number checks.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The text of the view as a String; an empty string when it shows none.
     */
    public static String getTextOfView(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}

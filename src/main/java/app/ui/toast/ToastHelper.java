/*
 * Shows a short toast at the top of the screen from a custom layout, using the positive or
 * negative layout or any layout passed in whose view with id message is a TextView.
 */
package app.ui.toast;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivetor.app.R;

public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showPositiveToast(Activity activity, String message) {
        showToast(activity, message,
                R.layout.toast_positive_message);
    }

    public static void showNegativeToast(Activity activity, String message) {
        showToast(activity, message,
                R.layout.toast_negative_message);
    }

    /**
     * toastToShow is a layout resource ID; it must contain a TextView with ID message, or
     * findViewById returns null and setText throws.
     */
    public static void showToast(Activity activity, String message, int toastToShow) {
        View layout = LayoutInflater.from(activity).inflate(toastToShow, null);

        TextView text = layout.findViewById(R.id.message);
        text.setText(message);

        // The toast is built on the application context, while the layout is inflated from the
        // activity so that it uses the activity's theme.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        // Gravity TOP with an x offset of 0 and a y offset of the margin_medium dimension places
        // the toast that many pixels below the top edge.
        toast.setGravity(Gravity.TOP, 0, activity.getResources().getDimensionPixelOffset(R.dimen.margin_medium));
        toast.setView(layout);
        toast.show();
    }

}

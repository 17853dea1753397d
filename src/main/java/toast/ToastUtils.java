package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short on-screen notes about the outcome of a user's request.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showSuccess(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

/*
 * Hides the soft keyboard for an activity by asking the input method manager to close it for the
 * window of the view that currently holds focus.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(FragmentActivity activity) {
        View focusedView = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focusedView == null) {
            return;
        }

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

}

/*
 * Owns one lazily created progress AlertDialog for an activity, and guards show and dismiss so
 * each acts only when needed. The color is fixed at construction: an explicit color wins,
 * otherwise light gray for the dark SDK theme and black for any other theme. Calling dismiss,
 * isShowing or show builds the dialog if it has not been built yet.
 */
package progressdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.control.ColorTheme;

import features.FeatureFlags;

import app.settings5.SdkSettings;

public final class ProgressDialogHolder {
    public final int dialogStyle;
    public final String progressMessage;
    public final boolean cancelable;
    public final int progressColor;
    public TextView messageView;
    public final Lazy dialog;

    public ProgressDialogHolder(FragmentActivity fragmentActivity, Integer progressColor, int i, String progressMessage) {
        // The parameter i holds the style until it is saved here, then is reused below for the
        // color.
        this.dialogStyle = i;
        this.progressMessage = progressMessage;
        this.cancelable = false;
        if (progressColor != null) {
            i = progressColor.intValue();
        } else if (SdkSettings.getInstance().colorTheme == ColorTheme.InstabugColorThemeDark) {
            i = Color.LTGRAY;
        } else {
            i = Color.BLACK;
        }
        this.progressColor = i;
        this.dialog = LazyKt.lazy(new ProgressDialogFactory(this, fragmentActivity));
    }

    public final void dismiss() {
        AlertDialog shownDialog = (AlertDialog) this.dialog.getValue();
        // A dialog that is not visible is left alone, so dismiss before show does nothing beyond
        // building the dialog.
        if (!isShowing()) {
            shownDialog = null;
        }
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }

    public final boolean isShowing() {
        return ((AlertDialog) this.dialog.getValue()).isShowing();
    }

    public final void show() {
        FeatureFlags.refresh();
        Dialog alertDialog = (AlertDialog) this.dialog.getValue();
        // An already visible dialog is not shown again; FeatureFlags.refresh runs before and after
        // in either case.
        if (isShowing()) {
            alertDialog = null;
        }
        if (alertDialog != null) {
            alertDialog.show();
        }
        FeatureFlags.refresh();
    }
}

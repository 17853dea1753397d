package progressdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import b00.h_2;
import b00.l_2;

import app.control.ColorTheme;

import f.o_2;

import flags.FeatureFlags;

import ui.ViewInflater;

/**
 * Wraps one lazily created progress dialog; the dialog is only built when first shown, dismissed
 * or queried.
 */
public final class ProgressDialogHolder {
    public final int dialogStyle;
    public final String progressMessage;
    public final boolean cancelable;
    public final int progressColor;
    public TextView messageView;
    public final l_2 dialog;

    public ProgressDialogHolder(FragmentActivity fragmentActivity, Integer progressColor, int i, String progressMessage) {
        this.dialogStyle = i;
        this.progressMessage = progressMessage;
        this.cancelable = false;
        // An explicit colour wins; otherwise light grey on the dark theme and black on any other.
        if (progressColor != null) {
            i = progressColor.intValue();
        } else if (ViewInflater.getSettings().colorTheme == ColorTheme.InstabugColorThemeDark) {
            i = Color.LTGRAY;
        } else {
            i = Color.BLACK;
        }
        this.progressColor = i;
        this.dialog = h_2.a(new ProgressDialogFactory(this, fragmentActivity));
    }

    public final void dismiss() {
        o_2 shownDialog = (androidx.appcompat.app.d_2) this.dialog.getValue();
        // Dismiss is only called on a dialog that is showing.
        if (!isShowing()) {
            shownDialog = null;
        }
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }

    public final boolean isShowing() {
        return ((androidx.appcompat.app.d_2) this.dialog.getValue()).isShowing();
    }

    public final void show() {
        FeatureFlags.refresh();
        Dialog alertDialog = (androidx.appcompat.app.d_2) this.dialog.getValue();
        // Show is skipped when already showing, so repeated calls are harmless.
        if (isShowing()) {
            alertDialog = null;
        }
        if (alertDialog != null) {
            alertDialog.show();
        }
        FeatureFlags.refresh();
    }
}

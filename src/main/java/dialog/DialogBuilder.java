/*
 * Collects the title, message, button texts, listeners and content descriptions in public fields.
 * buildDialog then creates an AlertDialog from them and attaches a DialogShowListener that styles
 * it once shown. It shows the dialog unless the activity is finishing or destroyed.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.mivetor.app.view.assessments.ButtonClickListener;
import com.instabug.library.R;

import features.FeatureFlags;

public final class DialogBuilder {
    public final Activity activity;
    /**
     * The dialog is cancelable unless this is set to false before buildDialog.
     */
    public boolean cancelable = true;
    public String message;
    public String negativeButtonContentDescription;
    public DialogInterface.OnClickListener negativeButtonListener;
    public String negativeButtonText;
    public String positiveButtonContentDescription;
    public DialogInterface.OnClickListener positiveButtonListener;
    public String positiveButtonText;
    public String title;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public final AlertDialog buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.InstabugDialogStyle);
        builder.setTitle(this.title).setMessage(this.message).setCancelable(this.cancelable);
        String str = this.positiveButtonText;
        // A button is added only when its text is non-null, whatever its listener. A missing
        // listener falls back to a ButtonClickListener.
        if (str != null) {
            DialogInterface.OnClickListener onClickListener = this.positiveButtonListener;
            if (onClickListener == null) {
                onClickListener = new ButtonClickListener(6);
            }
            builder.setPositiveButton(str, onClickListener);
        }
        String str2 = this.negativeButtonText;
        if (str2 != null) {
            DialogInterface.OnClickListener onClickListener2 = this.negativeButtonListener;
            if (onClickListener2 == null) {
                onClickListener2 = new ButtonClickListener(7);
            }
            builder.setNegativeButton(str2, onClickListener2);
        }
        AlertDialog create = builder.create();
        create.getWindow();
        FeatureFlags.trackDialogEvent();
        // The listener must be attached before show() so that it runs for this showing.
        create.setOnShowListener(new DialogShowListener(this, create));
        // On a finishing or destroyed activity the dialog is still created and returned, but never
        // shown.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            create.show();
        }
        FeatureFlags.trackDialogEvent();
        return create;
    }
}

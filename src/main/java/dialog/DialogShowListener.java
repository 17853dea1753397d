/*
 * Styles an AlertDialog once it appears, using the DialogBuilder that created it. It colors the
 * button text through ViewUtils, start-aligns the title and sets the panel background from the
 * activity theme. When TalkBack is on, it also adds content descriptions and marks the title as a
 * heading.
 */
package dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.settings5.ProcessInfo;
import app.support.AccessibilityUtils;
import app.support.ViewUtils;

import com.instabug.library.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DialogBuilder dialogBuilder;
    public final AlertDialog dialog;

    public DialogShowListener(DialogBuilder dialogBuilder, AlertDialog dialog) {
        this.dialogBuilder = dialogBuilder;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        DialogBuilder dialogBuilder = this.dialogBuilder;
        AlertDialog dialog = this.dialog;
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button the dialog
        // never got yields null.
        Button positiveButton = dialog.getButton(-1);
        ProcessInfo.getCurrent();
        ProcessInfo.update();
        ViewUtils.applyTextColor(positiveButton);
        Button negativeButton = dialog.getButton(-2);
        ProcessInfo.getCurrent();
        ProcessInfo.update();
        ViewUtils.applyTextColor(negativeButton);
        TextView textView2 = (TextView) dialog.findViewById(R.id.alertTitle);
        TextView textView3 = (TextView) dialog.findViewById(android.R.id.message);
        View findViewById = dialog.findViewById(R.id.parentPanel);
        ProcessInfo.getCurrent();
        ProcessInfo.update();
        ProcessInfo.getCurrent();
        ProcessInfo.update();
        if (textView2 != null) {
            // 2 is View.TEXT_ALIGNMENT_TEXT_START.
            textView2.setTextAlignment(2);
        }
        if (findViewById != null) {
            ProcessInfo.getCurrent();
            ProcessInfo.update();
            TypedValue typedValue = new TypedValue();
            // The theme attribute is resolved and its data field is applied as the panel's
            // background color.
            dialogBuilder.activity.getTheme().resolveAttribute(R.attr.instabug_background_color, typedValue, true);
            findViewById.setBackgroundColor(typedValue.data);
        }
        // Content descriptions come from the builder and may be null; they are set only while
        // TalkBack is enabled.
        if (AccessibilityUtils.isTalkBackEnabled()) {
            dialog.getButton(-1).setContentDescription(dialogBuilder.positiveButtonContentDescription);
            dialog.getButton(-2).setContentDescription(dialogBuilder.negativeButtonContentDescription);
            // setAccessibilityHeading exists only from API 28, so older devices stop here, as does
            // a dialog without a title view.
            if (textView2 == null || Build.VERSION.SDK_INT < 28) {
                return;
            }
            // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
            textView2.setImportantForAccessibility(1);
            textView2.setAccessibilityHeading(true);
        }
    }
}

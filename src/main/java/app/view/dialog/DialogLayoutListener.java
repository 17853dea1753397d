/*
 * Caps the negative button's width after the dialog's first layout, so that it fits beside the
 * positive button in the customDialogParent row.
 */
package app.view.dialog;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.mivetor.app.R;

public final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ThemedDialog dialog;

    public DialogLayoutListener(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {

        // Unregisters itself first, so the cap is worked out only once, on the first layout pass.
        dialog.positiveButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // do this here after the layout listener is invoked
        LinearLayout customDialogParent = (LinearLayout) dialog.findViewById(R.id.customDialogParent);
        if (customDialogParent != null) {
            // Available width is the parent width minus the positive button width minus a 56dp
            // margin converted to pixels; for example, 1080 − 300 − 56×2.75 (154) = 626 px.
            int negativeButtonMaxWidth = customDialogParent.getWidth() -
                    dialog.positiveButton.getMeasuredWidth() -
                    (int) (56 * dialog.context.getResources().getDisplayMetrics().density);
            dialog.negativeButton.setMaxWidth(negativeButtonMaxWidth);
        }
    }
}

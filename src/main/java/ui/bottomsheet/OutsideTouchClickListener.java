/*
 * Click handler that cancels a bottom sheet dialog only when its u flag is true, it is showing,
 * and the theme's close-on-touch-outside attribute resolves to true. The attribute is read once,
 * cached in v, and w marks it as read.
 */
package ui.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OutsideTouchClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public OutsideTouchClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = this.dialog;
        if (dialog.u && dialog.isShowing()) {
            if (!dialog.w) {
                // 16843611: android.R.attr.windowCloseOnTouchOutside
                TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                // Falls back to true when the theme does not set the attribute.
                dialog.v = obtainStyledAttributes.getBoolean(0, true);
                // A TypedArray must be recycled after reading; the cached v makes later clicks
                // skip this lookup.
                obtainStyledAttributes.recycle();
                dialog.w = true;
            }
            if (dialog.v) {
                dialog.cancel();
            }
        }
    }
}

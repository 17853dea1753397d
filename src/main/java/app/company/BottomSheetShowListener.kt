/*
 * When the bottom sheet dialog is shown, stretches its sheet view to full height and opens it
 * fully expanded.
 */
package app.company

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.mivetor.app.R
import com.mivetor.app.view.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val fragment: BaseBottomSheetFragment): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material dialog's sheet container; if it isn't found, the
        // dialog is left as it is.
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {

            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val lp = bottomSheet.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The height change is written back through setLayoutParams so the view is laid out
            // again.
            bottomSheet.setLayoutParams(lp)

            // Expanding keeps the sheet from opening at its peek height.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

/*
 * Expands a BottomSheetDialog's sheet to full height when the dialog appears, by finding the
 * design_bottom_sheet view and setting its BottomSheetBehavior state. The variant given at
 * construction changes only how a missing sheet view is handled.
 */
package app.curators.dialogs

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.mivetor.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Opens the bottom sheet fully once the dialog is shown
class BottomSheetShowListener(private val variant: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (variant) {
            0 -> {
                // Both branches cast to BottomSheetDialog, so passing any other dialog type throws
                // ClassCastException.
                val dialog = di as BottomSheetDialog
                // Variant 0 allows a missing sheet view and then leaves the state unchanged.
                dialog.findViewById<View?>(R.id.design_bottom_sheet)
                    ?.let { sheet ->
                        val behavior = BottomSheetBehavior.from(sheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
            else -> {
                val dialog = di as BottomSheetDialog
                // Any other variant asserts the sheet exists, so a dialog without it throws here.
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}

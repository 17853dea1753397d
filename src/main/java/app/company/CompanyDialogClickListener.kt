/*
 * Handles the create-company sheet's two buttons. The back arrow hides the keyboard and closes the
 * sheet. The create button passes the entered data to the fragment's listener and then closes the
 * sheet.
 */
package app.company

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mivetor.app.R

class CompanyDialogClickListener(private val dialog: CreateCompanyDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        with(dialog) {
            if (v.id == R.id.backArrow) {
                // "input_method" is the system service name for the InputMethodManager.
                val imm = context?.getSystemService("input_method") as InputMethodManager

                 imm.hideSoftInputFromWindow(view?.windowToken, 0)
                dismiss()
            }
            else if (v.id == R.id.createGroupBtn) {
                // Copying the property into a local lets the null check smart-cast it.
                val listener = listener
                if (listener != null) {
                    val companyName = binding!!.companyNameInput.text.toString().trim()
                    // A missing organization id argument becomes an empty string.
                    val orgId = requireArguments().getString("ACTIVE_ORGANIZATION_ID") ?: ""
                    listener.createCompany(companyName, orgId, binding!!.addCreatorAsLearner.isChecked)
                }

                // The sheet closes even when no listener is attached.
                dismiss()
            }
        }
    }
}

/*
 * Bottom sheet fragment for creating a company. On attach it finds a CompanyCreateListener, then
 * it inflates its binding, wires the input and buttons, and opens full height through
 * BottomSheetShowListener. The binding lives from onCreateView to onDestroyView, and the listener
 * from onAttach to onDetach. CompanyDialogClickListener reads both when the create button is
 * pressed.
 */
package app.company

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivetor.app.R
import com.mivetor.app.view.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.CreateCompanyBinding

class CreateCompanyDialogFragment : BaseBottomSheetFragment() {

    var binding : CreateCompanyBinding? = null
    var listener: CompanyCreateListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is checked before the parent fragment; if neither implements the
        // interface, attaching fails with a RuntimeException.
        listener = when {
            context is CompanyCreateListener -> context
            parentFragment is CompanyCreateListener -> parentFragment as CompanyCreateListener
            else -> throw RuntimeException ("CompanyCreateListener not implemented")
        }
    }



    /**
     * Receives the trimmed name, the organization id argument and the checkbox state.
     */
    interface CompanyCreateListener {
        fun createCompany(name: String, organizationId: String, addCreatorAsLearner: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = CreateCompanyBinding.inflate(inflater, container, false)

        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The step label fills steps_dynamic with "1" and "2".
        with(binding!!) { stepPreview.text = getString(R.string.steps_dynamic, "1", "2")


            companyNameInput.addTextChangedListener(FileUrlFunction(this@CreateCompanyDialogFragment))
            backArrow.setOnClickListener(CompanyDialogClickListener(this@CreateCompanyDialogFragment))
            createGroupBtn.setOnClickListener(CompanyDialogClickListener(this@CreateCompanyDialogFragment))

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the fragment's theme and gets the show listener before it is ever shown.
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener(BottomSheetShowListener(this))

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the views; binding!! in the click listener relies on the
        // view still existing.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is cleared so the detached fragment keeps no reference to its host.
        listener = null
    }

    companion object {

    }

}

/*
 * Handles clicks for the invite-group dialog. The integer action code fixed at construction picks
 * the behaviour, so each button gets its own listener instance. The listener keeps no state of its
 * own: it reads the dialog's binding, arguments and presenter when the click happens. Codes 0 and
 * 1 close the dialog, 2 to 4 copy or share link text, and any other code handles an e-mail invite.
 */
package app.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.mivetor.app.R
import app.util.DialogBuilder
import app.util.EmailValidator
import app.view.dialog.ThemedDialog

/**
 * The dialog must still be attached when a click arrives, because requireContext, requireActivity
 * and requireArguments throw otherwise.
 */
class DialogClickListener(
    val dialog: InviteGroupFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                val clipboard =
                    dialog.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The string resource is only the clip's label; the copied content is whatever
                // linkText shows at click time.
                val clip: ClipData =
                    ClipData.newPlainText(
                        dialog.getString(R.string.copied_to_clipboard),
                        dialog.nonNullBinding.linkText.text
                    )
                clipboard.setPrimaryClip(clip)
                val builder =
                    DialogBuilder.createTextOkDialog(
                        dialog.requireContext(), dialog.getString(R.string.copied_to_clipboard),
                        dialog.getString(R.string.link_copied_to_keyboard), null,
                        ThemedDialog.DialogStyle.EDIT_DIALOG
                    )
                builder.show()
            }
            3 -> {
                // ACTION_SEND with a text/plain type lets the system offer every app that accepts
                // plain text.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, dialog.nonNullBinding.linkText.text)
                sendIntent.type = "text/plain"
                dialog.startActivity(sendIntent)
                // Called right after startActivity, so the custom animation applies to that
                // launch.
                dialog.requireActivity()
                    .overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out)
            }
            4 -> {
                val sendIntent = Intent(Intent.ACTION_SEND)
                // Same flow as action 3, but it shares the group link field instead.
                sendIntent.putExtra(Intent.EXTRA_TEXT, dialog.nonNullBinding.linkGroupText.text)
                sendIntent.type = "text/plain"
                dialog.startActivity(sendIntent)
                dialog.requireActivity()
                    .overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out)
            }
            else -> {
                // Sends an invite to the entered e-mail address
                val binding = dialog.nonNullBinding
                // Invalid addresses never reach the presenter; the user sees a generic error
                // dialog and the text stays in the field.
                if (EmailValidator.isValid(binding.enterEmail.text.toString())) {
                    val presenter = dialog.presenter
                    // If these argument keys are missing, the tracked attributes hold null.
                    val groupId = dialog.requireArguments().getString("companyId")
                    val programId = dialog.requireArguments().getString("courseId")
                    val attributes = HashMap<String, Any?>()
                    attributes["groupId"] = groupId
                    attributes["programId"] = programId
                    attributes["onScreen"] = "Invite Group"
                    presenter.sessionRepo.trackWithProperties("Button Share Program Clicked", attributes)
                    // The invite uses the same companyId argument that is tracked as groupId.
                    dialog.presenter.inviteUser(
                        dialog.requireArguments().getString("companyId"),
                        binding.enterEmail.text.toString()
                    )
                    // The keyboard is hidden and focus cleared only after a valid address is sent.
                    dialog.hideKeyboard()
                    binding.enterEmail.clearFocus()
                } else {
                    val message = dialog.getString(R.string.invalid_email_check)
                    dialog.fetchData(
                        dialog.getString(R.string.error_title_generic), message,
                        ThemedDialog.DialogStyle.REGULAR_DIALOG
                    )
                }
            }
        }
    }
}

package app.company

import android.text.Editable
import android.text.TextWatcher

// Watches the group name field of CreateCompanyDialogFragment: the create button is enabled only
// while the name holds more than blanks.
class FileUrlFunction(private val fragment: CreateCompanyDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.binding?.createGroupBtn?.isEnabled = !s.isNullOrBlank()
    }
}

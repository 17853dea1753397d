/*
 * No-op TextWatcher base: beforeTextChanged and onTextChanged are final and empty, so subclasses
 * can react only by overriding afterTextChanged.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}

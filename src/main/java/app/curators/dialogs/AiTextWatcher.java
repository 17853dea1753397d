/*
 * Keeps the generated-text dialog's submit button in step with its input: after each edit the
 * button is enabled only for non-blank text and dimmed when disabled.
 */
package app.curators.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.text.StringsKt;

public final class AiTextWatcher implements TextWatcher {
    public final GenerateTextFragment dialog;

    public AiTextWatcher(GenerateTextFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text that is blank after trimming, such as "   ", disables it; the alpha below reads
        // this state, so 0.5 marks disabled.
        dialog.getBinding().submit.setEnabled(!StringsKt.isBlank(StringsKt.trim(String.valueOf(s)).toString()));
        View sendButton = dialog.getBinding().submit;
        sendButton.setAlpha(sendButton.isEnabled() ? 1.0F : 0.5F);
    }
}

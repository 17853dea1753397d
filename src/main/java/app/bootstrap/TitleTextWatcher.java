/*
 * On each title edit, a blank title is marked as required and submit is disabled. Otherwise the
 * error is cleared and submit is enabled, unless the email is both required and enabled and the
 * email field is blank or not a valid address. Unlike EmailTextWatcher, this watcher does not wait
 * for the fragment's presenter.
 */
package app.bootstrap;

import android.text.Editable;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputEditText;
import com.instabug.featuresrequest.R;

import config.FeatureRequestConfig;
import config.FeatureRequestModule;
import app.support.EmptyTextWatcher;

public final class TitleTextWatcher extends EmptyTextWatcher {
    public final NewFeatureFragment fragment;
    public final TextInputEditText titleInput;
    public final TextInputEditText emailInput;

    public TitleTextWatcher(NewFeatureFragment presenter, TextInputEditText titleInput, TextInputEditText emailInput) {
        this.fragment = presenter;
        this.titleInput = titleInput;
        this.emailInput = emailInput;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputEditText titleInput = this.titleInput;
        NewFeatureFragment fragment = this.fragment;
        if (titleInput != null) {
            // Trimming makes "   " count as blank; null text goes to the else branch and is not
            // marked.
            if (titleInput.getText() != null && titleInput.getText().toString().trim().isEmpty()) {
                fragment.setFieldError(true, fragment.titleLayout, fragment.titleUnderline, fragment.getLocalizedString(R.string.feature_requests_new_err_msg_required));
                fragment.setSubmitEnabled(Boolean.FALSE);
            } else {
                // The message is passed even when clearing, but setFieldError ignores it when
                // there is no error.
                fragment.setFieldError(false, fragment.titleLayout, fragment.titleUnderline, fragment.getLocalizedString(R.string.feature_requests_new_err_msg_required));
                boolean isValidEmail = true;
                FeatureRequestModule.getInstance();
                // Only the combination of email required and email enabled makes submit depend on
                // the email; every other combination enables it.
                if (FeatureRequestConfig.getInstance().emailRequired) {
                    FeatureRequestModule.getInstance();
                    if (FeatureRequestConfig.getInstance().emailEnabled) {
                        TextInputEditText emailInput = this.emailInput;
                        // When the email field is missing, the submit button keeps its current
                        // state.
                        if (emailInput != null) {
                            if (emailInput.getText() == null || emailInput.getText().toString().trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
                                isValidEmail = false;
                            }
                            fragment.setSubmitEnabled(isValidEmail);
                        }
                    } else {
                        fragment.setSubmitEnabled(Boolean.TRUE);
                    }
                } else {
                    fragment.setSubmitEnabled(Boolean.TRUE);
                }
            }
        }
        fragment.titleInput = titleInput;
    }
}

/*
 * Keeps the submit button and the bottom hint in step with edits to the email field. When the
 * config requires an email and the text differs from the stored email, the watcher revalidates it
 * through the fragment, which also styles the field. The hint is hidden while the field has text
 * and shown again when the field is empty.
 */
package app.bootstrap;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import config.FeatureRequestConfig;
import config.FeatureRequestModule;
import app.user.SessionInfo;
import app.support.EmptyTextWatcher;

public final class EmailTextWatcher extends EmptyTextWatcher {
    public final NewFeatureFragment presenter;
    public final TextInputEditText titleInput;
    public final TextInputEditText emailInput;

    public EmailTextWatcher(NewFeatureFragment presenter, TextInputEditText titleInput, TextInputEditText emailInput) {
        this.presenter = presenter;
        this.titleInput = titleInput;
        this.emailInput = emailInput;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        NewFeatureFragment fragment = this.presenter;
        int focusTitle = NewFeatureFragment.FOCUS_TITLE;
        // The fragment gets its presenter only at the end of onViewCreated, so edits made before
        // then are ignored, including the hint update.
        if (fragment.presenter == null) {
            return;
        }
        FeatureRequestModule.getInstance();
        if (FeatureRequestConfig.getInstance().emailRequired) {
            SessionStarter sessionStarter = (SessionStarter) fragment.presenter;
            // Text equal to the starter's email skips validation and leaves the button as it was;
            // SessionInfo's email is compared instead when the starter's email is null.
            if (!s.toString().equals(sessionStarter.email != null ? sessionStarter.email : SessionInfo.getEmail())) {
                if (fragment.validatedEmail() != null) {
                    // A valid email enables submit only when the title is non-blank; otherwise the
                    // button keeps its current state.
                    if (this.titleInput != null && titleInput.getText() != null && !titleInput.getText().toString().trim().isEmpty()) {
                        fragment.setSubmitEnabled(Boolean.TRUE);
                    }
                } else {
                    fragment.setSubmitEnabled(Boolean.FALSE);
                }
            }
        }
        if (fragment.bottomHint != null) {
            if (!TextUtils.isEmpty(s.toString())) {
                fragment.bottomHint.setVisibility(View.GONE);
            } else {
                fragment.bottomHint.setVisibility(View.VISIBLE);
            }
        }
        fragment.emailInput = this.emailInput;
    }
}

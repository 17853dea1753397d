/*
 * Deferred form of the forgotten-password actions. Type 0 toggles the soft keyboard, clears the
 * e-mail error and sends the text to the presenter as a reset request; any other type closes the
 * screen with the slide-out animation.
 */
package com.mivetor.app.view.initial;

import android.view.inputmethod.InputMethodManager;

public final class ForgotPasswordRunnable implements Runnable {
    // 0 shows the keyboard and submits the e-mail, any other value closes the screen
    public final int type;
    public final ForgottenPasswordActivity activity;

    public ForgotPasswordRunnable(ForgottenPasswordActivity forgottenPasswordActivity, int type) {
        this.type = type;
        this.activity = forgottenPasswordActivity;
    }

    @Override
    public final void run() {
        int n = this.type;
        ForgottenPasswordActivity forgottenPasswordActivity = this.activity;
        switch (n) {
            default:
                int i5 = ForgottenPasswordActivity.DEFAULT_VALUE;
                forgottenPasswordActivity.finishWithSlideOut();
                return;
            case 0:
                int i = ForgottenPasswordActivity.DEFAULT_VALUE;
                ((InputMethodManager) forgottenPasswordActivity.getSystemService("input_method")).toggleSoftInput(2, 0);
                forgottenPasswordActivity.forgotEmailInputLayout.setErrorEnabled(false);
                // Matches the click listener's type 0 submission, with the keyboard toggle added
                // before it.
                forgottenPasswordActivity.presenter.requestPasswordReset(forgottenPasswordActivity.email.getText().toString());
                return;
        }
    }
}

/*
 * Handles clicks on the forgotten-password screen, with type choosing between submitting the
 * entered e-mail and closing the screen. A submission clears the input layout's error state first,
 * so an earlier error does not stay visible while the presenter handles the new request.
 */
package com.mivetor.app.view.initial;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    // 0 submits the entered e-mail, any other value closes the screen
    public final int type;
    public final ForgottenPasswordActivity activity;

    public ForgotPasswordClickListener(ForgottenPasswordActivity forgottenPasswordActivity, int type) {
        this.type = type;
        this.activity = forgottenPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        ForgottenPasswordActivity forgottenPasswordActivity = this.activity;
        switch (n) {
            default:
                int i3 = ForgottenPasswordActivity.DEFAULT_VALUE;
                forgottenPasswordActivity.finishWithSlideOut();
                return;
            case 0:
                forgottenPasswordActivity.forgotEmailInputLayout.setErrorEnabled(false);
                // The text is passed exactly as typed, without trimming.
                forgottenPasswordActivity.presenter.requestPasswordReset(forgottenPasswordActivity.email.getText().toString());
                return;
        }
    }
}

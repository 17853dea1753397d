/*
 * Handles clicks on the e-mail registration screen, with type choosing the action: 0 submits the
 * e-mail, 1 closes the screen, and any other value switches to the login screen and closes this
 * one.
 */
package com.mivetor.app.view.initial;

import android.content.Intent;
import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {
    // 0 submits the e-mail, 1 closes the screen, any other value opens the login screen
    public final int type;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int type) {
        this.type = type;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        RegisterActivity registerActivity = this.activity;
        switch (n) {
            case 1:
                int mDEFAULTFLAGS1 = RegisterActivity.DEFAULT_FLAGS;
                registerActivity.finishWithSlideOut();
                return;
            case 0:
                int mDEFAULTFLAGS2 = RegisterActivity.DEFAULT_FLAGS;
                // Disabling and clearing the error together hide any earlier message before the
                // new submission.
                registerActivity.emailInputLayout.setErrorEnabled(false);
                registerActivity.emailInputLayout.setError(null);
                registerActivity.emailEntryPresenter.submitEmail(registerActivity.initialEmailAddress.getText().toString().trim());
                return;
            default:
                int n2 = RegisterActivity.DEFAULT_FLAGS;
                Intent realLandingPage = new Intent(registerActivity, LoginActivity.class);
                // The login intent gets its combined launch flags; after starting login, the
                // register screen finishes itself with the slide-out animation.
                realLandingPage.setFlags(603979776);
                registerActivity.startActivity(realLandingPage);
                registerActivity.finishWithSlideOut();
        }
    }
}

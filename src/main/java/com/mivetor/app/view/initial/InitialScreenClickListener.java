package com.mivetor.app.view.initial;

import android.view.View;

/**
 * The click listeners of the forgotten-password screen: 0 sends the reset request for the typed
 * email, 1 leaves the screen.
 */
public final class InitialScreenClickListener implements View.OnClickListener {
    public final ForgottenPasswordActivity activity;
    public final int type;

    public InitialScreenClickListener(ForgottenPasswordActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            activity.presenter.requestPasswordReset(String.valueOf(activity.email.getText()).trim());
        } else {
            activity.onBackPressed();
        }
    }
}

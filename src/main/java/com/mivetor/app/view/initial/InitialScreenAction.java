package com.mivetor.app.view.initial;

/**
 * The actions of the forgotten-password screen: 0 (the keyboard's send key) sends the reset
 * request for the typed email, 1 (the success dialog's button) closes the screen.
 */
public final class InitialScreenAction implements Runnable {
    public final ForgottenPasswordActivity activity;
    public final int type;

    public InitialScreenAction(ForgottenPasswordActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            activity.presenter.requestPasswordReset(String.valueOf(activity.email.getText()).trim());
        } else {
            activity.finish();
        }
    }
}

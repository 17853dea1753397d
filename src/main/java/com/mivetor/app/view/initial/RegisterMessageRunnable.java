/*
 * Posts a navigation to the single sign-on step of registration, carrying the given message
 * string. Every value of type ends in navigateToSso with the stored string.
 */
package com.mivetor.app.view.initial;

public final class RegisterMessageRunnable implements Runnable {
    public final int type;
    public final RegisterActivity activity;
    /**
     * Passed unchanged to navigateToSso.
     */
    public final String message;

    public RegisterMessageRunnable(RegisterActivity registerActivity, String message, int type) {
        this.type = type;
        this.activity = registerActivity;
        this.message = message;
    }

    @Override
    public final void run() {
        int n = this.type;
        String string = this.message;
        RegisterActivity registerActivity = this.activity;
        switch (n) {
            default:
                int mDEFAULTFLAGS3 = RegisterActivity.DEFAULT_FLAGS;
                registerActivity.navigateToSso(string);
                return;
            case 0:
                int mDEFAULTFLAGS1 = RegisterActivity.DEFAULT_FLAGS;
                registerActivity.navigateToSso(string);
        }
    }
}

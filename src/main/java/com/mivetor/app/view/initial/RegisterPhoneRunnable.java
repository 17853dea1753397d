/*
 * Deferred action for the phone registration screen: type 0 runs validation and continues, and any
 * other value opens the profile step.
 */
package com.mivetor.app.view.initial;

public final class RegisterPhoneRunnable implements Runnable {
    // 0 validates the number, any other value opens the profile step
    public final int type;
    public final RegisterPhoneActivity activity;

    public RegisterPhoneRunnable(RegisterPhoneActivity registerPhoneActivity, int type) {
        this.type = type;
        this.activity = registerPhoneActivity;
    }

    @Override
    public final void run() {
        // The profile step always receives this empty string from here.
        String string = "";
        int n = this.type;
        RegisterPhoneActivity registerPhoneActivity = this.activity;
        switch (n) {
            default:
                int DEFAULT_VALUE2 = RegisterPhoneActivity.DEFAULT_VALUE;
                registerPhoneActivity.openRegisterProfile(string);
                return;
            case 0:
                int DEFAULT_VALUE = RegisterPhoneActivity.DEFAULT_VALUE;
                registerPhoneActivity.validateAndContinue();
        }
    }
}

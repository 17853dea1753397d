/*
 * Holds the registration data and, when run, opens RegisterActivity's password step with it.
 */
package com.mivetor.app.view.initial;

import java.util.ArrayList;

public final class RegisterSubmitRunnable implements Runnable {
    public final RegisterActivity activity;
    public final String email;
    public final boolean rememberMe;
    public final String password;
    public final String countryCode;
    public final String phoneNumber;
    /**
     * Policies list passed through unchanged.
     */
    public final ArrayList policies;

    /**
     * The third parameter is not stored. The callee takes password, country code and phone number
     * before policies, with rememberMe last, so the order differs from this constructor's.
     */
    public RegisterSubmitRunnable(RegisterActivity registerActivity, String email, String ignoredValue, boolean rememberMe, String password, String countryCode, String phoneNumber, ArrayList policies) {
        this.activity = registerActivity;
        this.email = email;
        this.rememberMe = rememberMe;
        this.password = password;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.policies = policies;
    }

    @Override
    public final void run() {
        String email = this.email;
        boolean rememberMe = this.rememberMe;
        String password = this.password;
        String countryCode = this.countryCode;
        String phoneNumber = this.phoneNumber;
        ArrayList policies = this.policies;
        int mDEFAULTFLAGS = RegisterActivity.DEFAULT_FLAGS;
        this.activity.navigateToPassword(email, password, countryCode, phoneNumber, policies, rememberMe);
    }
}

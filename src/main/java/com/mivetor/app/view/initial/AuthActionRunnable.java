/*
 * Carries the sign-in data collected during registration and, when run, passes it to one of two
 * activities' navigation methods, chosen by type. The caller must pair the type with the matching
 * activity. Type 0 casts the activity to BaseLoginActivity and calls navigateToAccessCode; any
 * other value casts it to RegisterActivity and calls navigateToLoginWithPassword. Both receive the
 * same arguments, with rememberMe moved to the end.
 */
package com.mivetor.app.view.initial;

import com.mivetor.app.view.base.BaseActivity;

import java.util.List;

public final class AuthActionRunnable implements Runnable {
    // 0 hands the data to BaseLoginActivity, any other value to RegisterActivity
    public final int type;
    public final BaseActivity activity;
    public final String email;
    public final String password;
    public final boolean rememberMe;
    public final String countryCode;
    /**
     * Raw list of policies, passed on unchanged.
     */
    public final List policies;
    public final String phoneNumber;

    /**
     * Argument order differs from the navigation methods: type comes last here, while the callees
     * take country code and phone number before policies.
     */
    public AuthActionRunnable(BaseActivity activity, String email, String password, boolean rememberMe, String countryCode, List policies, String phoneNumber, int type) {
        this.type = type;
        this.activity = activity;
        this.email = email;
        this.password = password;
        this.rememberMe = rememberMe;
        this.countryCode = countryCode;
        this.policies = policies;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void run() {
        int n = this.type;
        BaseActivity baseActivity = this.activity;
        // Each branch copies the fields to locals and calls its target on whatever thread runs
        // this Runnable.
        switch (n) {
            default: {
                String email = this.email;
                String password = this.password;
                boolean rememberMe = this.rememberMe;
                String countryCode = this.countryCode;
                List policies = this.policies;
                String phoneNumber = this.phoneNumber;
                int i = RegisterActivity.DEFAULT_FLAGS;
                ((RegisterActivity) baseActivity).navigateToLoginWithPassword(email, password, countryCode, phoneNumber, policies, rememberMe);
                return;
            }
            case 0: {
                String email = this.email;
                String password = this.password;
                boolean rememberMe = this.rememberMe;
                String countryCode = this.countryCode;
                List policies = this.policies;
                String phoneNumber = this.phoneNumber;
                int noFlags = BaseLoginActivity.NO_FLAGS;
                ((BaseLoginActivity) baseActivity).navigateToAccessCode(email, password, countryCode, phoneNumber, policies, rememberMe);
            }
        }
    }
}

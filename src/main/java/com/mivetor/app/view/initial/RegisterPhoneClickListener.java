/*
 * Handles clicks on the phone registration screen. Type 0 validates and continues, 1 closes the
 * screen, 2 and 3 both open the country code picker for a result, and any other value switches to
 * the login screen. The picker is started with request code 443, which the activity's result
 * handling must match to pick up the chosen code.
 */
package com.mivetor.app.view.initial;

import android.content.Intent;
import android.view.View;

import com.mivetor.app.view.misc.CountryCodeActivity;

public final class RegisterPhoneClickListener implements View.OnClickListener {
    // 0 validates, 1 closes, 2 and 3 pick a country code, any other value opens the login screen
    public final int type;
    public final RegisterPhoneActivity activity;

    public RegisterPhoneClickListener(RegisterPhoneActivity registerPhoneActivity, int type) {
        this.type = type;
        this.activity = registerPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        int n3 = this.type;
        RegisterPhoneActivity activity = this.activity;
        switch (n3) {
            case 1:
                int DEFAULT_VALUE5 = RegisterPhoneActivity.DEFAULT_VALUE;
                activity.finishWithSlideOut();
                return;
            case 0:
                int DEFAULT_VALUE = RegisterPhoneActivity.DEFAULT_VALUE;
                activity.validateAndContinue();
                return;
            case 2:
                int DEFAULT_VALUE2 = RegisterPhoneActivity.DEFAULT_VALUE;
                activity.startActivityForResultWithAnimation(new Intent(activity, CountryCodeActivity.class), 443);
                return;
            case 3:
                int DEFAULT_VALUE3 = RegisterPhoneActivity.DEFAULT_VALUE;
                activity.startActivityForResultWithAnimation(new Intent(activity, CountryCodeActivity.class), 443);
                return;
            default:
                int DEFAULT_VALUE4 = RegisterPhoneActivity.DEFAULT_VALUE;
                // Opens the login screen with the combined launch flags, then finishes this screen
                // with its slide-out animation.
                Intent realLandingPage = new Intent(activity, LoginActivity.class);
                realLandingPage.setFlags(603979776);
                activity.startActivity(realLandingPage);
                activity.finishWithSlideOut();
        }
    }
}

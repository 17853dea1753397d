/*
 * Handles referral sign-up links. The last path segment becomes the referral code, passed as the
 * twelfth DeeplinkData argument together with destination 18 and the full URL. The main-screen
 * route only closes this screen, and the login route hands the link to the referral registration
 * screen.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.gcm.DeeplinkData;

import app.course.ContentUtils;

import java.util.List;

public class DeeplinkOpenRegisterReferralScreen extends BaseDeeplinkActivity {
    @Override
    public final DeeplinkData parseDeeplink(Intent intent) {
        String intentAction = intent.getAction();
        Uri deeplink = intent.getData();

        if (Intent.ACTION_VIEW.equals(intentAction) && deeplink != null) {
            List<String> path = deeplink.getPathSegments();

            // Only the last segment is read, so a path such as "/r/CODE1" yields referral code
            // CODE1.
            String referralCode = ContentUtils.listElementFromEnd(path, 1);

            DeeplinkData deeplinkData = new DeeplinkData(18,
                    null, null, null, null, null,
                    null, null, null, null, null, referralCode, deeplink.toString());
            deeplinkData.setFromClosed(true);

            return deeplinkData;
        }

        return null;
    }

    @Override
    public final void openMainScreen(DeeplinkData deeplinkData) {
        // Nothing new is started here; finishing just removes this screen from the stack.
        finish();
    }

    // Signed out, the link opens the referral sign-up with it (the organisation and the e-mail it carries).
    @Override
    public final void openLoginScreen(DeeplinkData deeplinkData) {
        startActivity(new Intent(this, com.mivetor.app.view.initial.RegisterReferralActivity.class)
                .setData(Uri.parse(deeplinkData.getDeeplinkUrl())));
        // Finishing after the start keeps this pass-through screen off the back stack.
        finish();
    }
}

/*
 * A sign-up screen that reuses RegisterActivity with its own layout. It shows a referral title
 * containing the app name in lower case and fills the e-mail field from the email query parameter
 * of the launching intent's data Uri.
 */
package com.mivetor.app.view.initial;

import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

import java.util.Locale;

public class RegisterReferralActivity extends RegisterActivity {

    @BindView(R.id.initialTitleText)
    HtmlTextView initialTitleText;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_register_referral;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() == null) {
            finish();
        }

        Uri data = getIntent().getData();
        // Lower-casing with Locale.ROOT gives the same result whatever the device language is.
        initialTitleText.setHtml(getString(R.string.referral_signup_title_android, getString(R.string.app_name).toLowerCase(Locale.ROOT)));
        // When there is no data Uri or no email parameter, the field is set to null.
        initialEmailAddress.setText((data != null) ? data.getQueryParameter("email") : null);
    }
}

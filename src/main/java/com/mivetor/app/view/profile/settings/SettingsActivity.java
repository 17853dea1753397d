/*
 * Settings menu. onCreate looks up the back arrow, the header and seven row views, sets the header
 * text, and makes the activity itself the click listener of all eight clickable views. onClick
 * tells them apart by view id. The back arrow navigates back, and each row starts its own screen
 * through startActivityWithAnimation, one screen per row.
 */
package com.mivetor.app.view.profile.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.profile.ChangeEmailActivity;
import com.mivetor.app.view.profile.ChangeLanguageActivity;
import com.mivetor.app.view.profile.ChangePasswordActivity;
import com.mivetor.app.view.profile.ChangePhoneActivity;
import com.mivetor.app.view.profile.CreditsActivity;
import com.mivetor.app.view.profile.notifications.NotificationSettingsActivity;
import com.mivetor.app.view.profile.subscriptions.ManagePurchaseActivity;

/**
 * The account settings opened from the drawer and the main menu: one row per settings screen.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-visible view fields, assigned only in onCreate; they are null until it runs.
     */
    ImageView backArrow;
    TextView headerText;
    TextView changeEmail;
    TextView changePassword;
    TextView changePhone;
    TextView changeLanguage;
    TextView notifications;
    TextView purchases;
    TextView credits;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backArrow = findViewById(R.id.backArrow);
        headerText = findViewById(R.id.toolbar_settings_title);
        changeEmail = findViewById(R.id.settingsChangeEmail);
        changePassword = findViewById(R.id.settingsChangePassword);
        changePhone = findViewById(R.id.settingsChangePhone);
        changeLanguage = findViewById(R.id.settingsChangeLanguage);
        notifications = findViewById(R.id.settingsNotifications);
        purchases = findViewById(R.id.settingsPurchases);
        credits = findViewById(R.id.settingsCredits);
        headerText.setText(R.string.settings_text);
        // All eight views share one listener. Adding a row needs a field, a lookup, a
        // setOnClickListener call here and a branch in onClick.
        backArrow.setOnClickListener(this);
        changeEmail.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        changePhone.setOnClickListener(this);
        changeLanguage.setOnClickListener(this);
        notifications.setOnClickListener(this);
        purchases.setOnClickListener(this);
        credits.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared one after another. An id that matches no branch does nothing.
        int id = view.getId();
        if (id == R.id.backArrow) {
            // The back arrow uses the base class's navigation instead of starting a screen.
            onNavigateBack();
        } else if (id == R.id.settingsChangeEmail) {
            // Each screen opens from an explicit intent with no extras. The intent goes through
            // the base class's startActivityWithAnimation rather than startActivity.
            startActivityWithAnimation(new Intent(this, ChangeEmailActivity.class));
        } else if (id == R.id.settingsChangePassword) {
            startActivityWithAnimation(new Intent(this, ChangePasswordActivity.class));
        } else if (id == R.id.settingsChangePhone) {
            startActivityWithAnimation(new Intent(this, ChangePhoneActivity.class));
        } else if (id == R.id.settingsChangeLanguage) {
            startActivityWithAnimation(new Intent(this, ChangeLanguageActivity.class));
        } else if (id == R.id.settingsNotifications) {
            startActivityWithAnimation(new Intent(this, NotificationSettingsActivity.class));
        } else if (id == R.id.settingsPurchases) {
            startActivityWithAnimation(new Intent(this, ManagePurchaseActivity.class));
        } else if (id == R.id.settingsCredits) {
            startActivityWithAnimation(new Intent(this, CreditsActivity.class));
        }
    }
}

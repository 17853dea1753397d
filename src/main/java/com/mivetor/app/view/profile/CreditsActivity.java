/*
 * Shows the credits text under a toolbar whose title comes from resources; the back arrow's click
 * goes to a ClickDispatcher built with kind 25 and this activity.
 */
package com.mivetor.app.view.profile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

import app.curators.dialogs.ClickDispatcher;

/**
 * Lists the credits of the app, opened from the settings screen.
 */
public class CreditsActivity extends BaseActivity {

    ImageView backArrow;
    TextView headerText;
    TextView creditsText;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_credits;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backArrow = findViewById(R.id.backArrow);
        headerText = findViewById(R.id.toolbar_settings_title);
        creditsText = findViewById(R.id.creditsText);
        // Title and body are string resources, so Android resolves them for the current
        // configuration, including its locale.
        headerText.setText(R.string.credits_title);
        creditsText.setText(R.string.credits_text);
        backArrow.setOnClickListener(new ClickDispatcher(25, this));
    }

    public void navigateBack() {
        onNavigateBack();
    }
}

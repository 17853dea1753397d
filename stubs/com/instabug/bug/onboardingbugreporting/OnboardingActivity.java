// Stand-in for the bug-reporting SDK's welcome ("onboarding") screen (the SDK is not served by
// any registry). It shows the welcome message for the "welcome_state" it is started with (1 for
// a beta, anything else for a live app) and how to report a bug; a tap closes it.
package com.instabug.bug.onboardingbugreporting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class OnboardingActivity extends FragmentActivity {
    public static final String EXTRA_WELCOME_STATE = "welcome_state";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getIntExtra(EXTRA_WELCOME_STATE, 0) == 1
                ? "Welcome to the beta! Tell us what you find." : "Welcome! We'd love to hear from you.");
        TextView hint = new TextView(this);
        hint.setText("Shake your device to report a bug or send feedback.");
        content.addView(title);
        content.addView(hint);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(content);
    }
}

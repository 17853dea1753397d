package com.mivetor.app.view.profile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

import app.curators.dialogs.ClickDispatcher;

/**
 * Shows a user's profile. The user id comes in the intent extra "userId" (ProfileFragment reads
 * it from the host's intent); without one the signed-in user is shown.
 */
public class ProfileActivity extends BaseActivity {

    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.toolbar_settings_title)
    TextView profileName;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backArrow.setOnClickListener(new ClickDispatcher(26, this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.profileFragmentContainer, new ProfileFragment())
                    .commit();
        }
    }

    public void navigateBack() {
        onNavigateBack();
    }
}

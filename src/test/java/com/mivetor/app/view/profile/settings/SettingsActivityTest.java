/*
 * Opens the settings screen directly with a plain intent, checks its header title against the
 * string resource, and checks that tapping the credits entry starts the credits screen.
 * Robolectric records the started intent, so no second activity has to be built.
 */
package com.mivetor.app.view.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.profile.CreditsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsTheSettingsAndOpensCredits() {
        Context context = ApplicationProvider.getApplicationContext();
        // Opened the way the drawer menu opens it.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class)).setup().get();
        // The title is compared with the resource text, not a literal, so a change to the text
        // alone does not break the test.
        assertEquals(context.getString(R.string.settings_text), activity.headerText.getText().toString());

        activity.credits.performClick();
        // Robolectric only records the intent here; the credits screen itself is never created.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditsActivity.class.getName(), next.getComponent().getClassName());
    }
}

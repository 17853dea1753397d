/*
 * Opens the profile screen with a user id extra and checks that its container holds the profile
 * fragment.
 */
package com.mivetor.app.view.profile;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsTheProfileOfTheUserInTheIntent() {
        Context context = ApplicationProvider.getApplicationContext();
        // Opened the way the member list opens a member's profile.
        Intent intent = new Intent(context, ProfileActivity.class).putExtra("userId", "user-1");
        // setup() runs the activity through create, start and resume, so the fragment is in place
        // before the lookup.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.profileFragmentContainer) instanceof ProfileFragment);
    }
}

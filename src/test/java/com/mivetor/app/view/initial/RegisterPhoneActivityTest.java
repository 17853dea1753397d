/*
 * Builds the two sign-up screens around the phone number straight from intents, with no backend.
 * One test checks that a saved international number is split on screen into country, prefix and
 * local digits, and is joined again when the e-mail and number are handed to the profile step. The
 * other checks that the profile picture tap first requests a permission and, once that is granted,
 * starts a content picker.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneActivityTest {

    @Test
    public void savedNumberIsSplitAndHandedToTheProfileStep() {
        // The phone step of email registration, with the number the user gave before.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterPhoneActivity.class);
        intent.putExtra("extra_email", "new@example.com");
        intent.putExtra("extra_phonenumber", "+4915112345678");
        // setup() takes the activity through create, start and resume, so the fields are already
        // filled from the extras when the asserts run.
        RegisterPhoneActivity screen = Robolectric.buildActivity(RegisterPhoneActivity.class, intent).setup().get();

        assertEquals("Germany", screen.countryName.getText().toString());
        assertEquals("+49", screen.prefixCode.getText().toString());
        assertEquals("15112345678", screen.phoneNumber.getText().toString());

        screen.registerButtonText.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterProfileActivity.class.getName(), next.getComponent().getClassName());
        // The number is passed on as prefix, a space and the local digits: "+49" and "15112345678"
        // give "+49 15112345678".
        assertEquals("+49 15112345678", next.getStringExtra("extra_phonenumber"));
        assertEquals("new@example.com", next.getStringExtra("extra_email"));
    }

    @Test
    public void withoutACameraTheProfilePictureTapAsksForStorageThenOpensThePicker() {
        // A device without a camera: the profile step's picture tap goes to the image picker.
        RegisterProfileActivity profile = Robolectric.buildActivity(RegisterProfileActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RegisterProfileActivity.class)
                        .putExtra("extra_email", "new@example.com").putExtra("extra_policies", new java.util.ArrayList<>())).setup().get();
        profile.findViewById(com.mivetor.app.R.id.imageProfile).performClick();
        // The first tap ends in a permission request with code 3 rather than in the picker.
        assertEquals(3, shadowOf(profile).getLastRequestedPermission().requestCode);

        // Grants exactly the permissions the last request named, so the second tap finds them held
        // and goes on to the picker.
        shadowOf(profile.getApplication()).grantPermissions(shadowOf(profile).getLastRequestedPermission().requestedPermissions);
        profile.findViewById(com.mivetor.app.R.id.imageProfile).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(profile).getNextStartedActivity().getAction());
    }
}

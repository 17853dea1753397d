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
        RegisterPhoneActivity screen = Robolectric.buildActivity(RegisterPhoneActivity.class, intent).setup().get();

        assertEquals("Germany", screen.countryName.getText().toString());
        assertEquals("+49", screen.prefixCode.getText().toString());
        assertEquals("15112345678", screen.phoneNumber.getText().toString());

        screen.registerButtonText.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+49 15112345678", next.getStringExtra("extra_phonenumber"));
        assertEquals("new@example.com", next.getStringExtra("extra_email"));
    }
}

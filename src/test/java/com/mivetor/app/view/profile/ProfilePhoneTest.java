/*
 * Checks that a phone number entered on the settings screen's change-phone form reaches the
 * backend's stored user and fills the form again when it reopens. The test logs in through the
 * settings row, types a number, and taps the toolbar's done button. It then polls until both the
 * server store and the closing screen agree, and rebuilds the screen from the first one's intent
 * to read the number back.
 */
package com.mivetor.app.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;

import x7.HomeMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home -> settings: a changed phone number is stored and shown again (a class of its own: one app per test JVM). */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhoneTest {
    /**
     * Starts the shared backend once for the class; every test in this class talks to it.
     */
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @Test
    public void changedPhoneIsStoredAndShownAgain() throws Exception {
        // Logs in, opens settings from the drawer and taps the change-phone row; the cast holds
        // only if that row starts this screen.
        ChangePhoneActivity screen = (ChangePhoneActivity) ProfileSettingsTest.settingsRow("ana@example.com", "secret1", R.id.settingsChangePhone);
        Accounts.settle();
        // A run-specific number, so a rerun cannot pass on a value left by an earlier run; if
        // nanoTime % 9000 is 4321, this gives "+1 5555321".
        String number = "+1 555" + (1000 + System.nanoTime() % 9000); // a number of this run's own
        screen.change_number.setText(number);
        screen.findViewById(R.id.toolbar_settings_done).performClick();
        // Both conditions are needed: the store may update before the screen calls finish, or the
        // reverse.
        Learner.waitFor(() -> number.equals(Accounts.server.store.get("User", "u1").get("phoneNumber")) && screen.isFinishing());
        assertEquals(number, Accounts.server.store.get("User", "u1").get("phoneNumber"));
        assertTrue(screen.isFinishing());
        // Opened again, the screen shows the new number.
        ChangePhoneActivity again = org.robolectric.Robolectric.buildActivity(ChangePhoneActivity.class, screen.getIntent()).setup().get();
        // The reopened screen may fill its field after setup returns, so the check waits rather
        // than reading it at once.
        Learner.waitFor(() -> number.equals(again.change_number.getText().toString()));
        assertEquals("United States", again.change_country.getText().toString());
        assertEquals(number, again.change_number.getText().toString());
    }
}

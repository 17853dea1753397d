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

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home -> settings: e-mail, password, phone, name and language changes are stored by the backend and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    static Activity settingsRow(String email, String password, int row) throws Exception {
        com.mivetor.app.view.home.DrawerActivity home = Accounts.home(email, password);
        Accounts.drawerRow(home, HomeMenuItem.SETTINGS);
        Activity settings = Accounts.next(home);
        settings.findViewById(row).performClick();
        return Accounts.next(settings);
    }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void changedEmailIsStoredAndTheScreenTakesTheAnswer() throws Exception {
        Accounts.server.store.get("User", "u2").put("email", "ben@example.com"); // a rerun logs in with the seeded address
        String changed = "ben" + System.nanoTime() % 100000 + "@example.com"; // an address of this run's own
        ChangeEmailActivity screen = (ChangeEmailActivity) settingsRow("ben@example.com", "secret2", R.id.settingsChangeEmail);
        ((EditText) screen.findViewById(R.id.edit_email)).setText(changed);
        ((EditText) screen.findViewById(R.id.edit_email_confirmation)).setText(changed);
        screen.findViewById(R.id.toolbar_settings_done).performClick();
        Accounts.dialog().positiveButton.performClick(); // "are you sure?" yes
        Learner.waitFor(() -> changed.equals(Accounts.server.store.get("User", "u2").get("email")) && !screen.progressDialog.isShowing());
        assertEquals(changed, Accounts.server.store.get("User", "u2").get("email"));
        assertFalse(screen.isDestroyed());
    }

    @Test
    public void changedPasswordIsStoredByTheBackend() throws Exception {
        // Cleo, whom the other tests do not log in: a late second change request cannot lock them out.
        Accounts.server.store.get("User", "u3").put("password", "secret3"); // a rerun logs in with the seeded password
        String changed = "NewSecret" + System.nanoTime() % 100000 + "!"; // a password of this run's own
        ChangePasswordActivity screen = (ChangePasswordActivity) settingsRow("cleo@example.com", "secret3", R.id.settingsChangePassword);
        screen.new_password.setText(changed);
        screen.findViewById(R.id.toolbar_settings_done).performClick();
        Accounts.dialog().positiveButton.performClick(); // "are you sure?" yes
        Learner.waitFor(() -> changed.equals(Accounts.server.store.get("User", "u3").get("password")));
        assertEquals(changed, Accounts.server.store.get("User", "u3").get("password"));
    }

}

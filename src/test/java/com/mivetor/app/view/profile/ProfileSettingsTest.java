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

import x7.HomeMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 23: home -> settings: e-mail, password, phone, name and language changes are stored by the backend and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    private static Activity settingsRow(String email, String password, int row) throws Exception {
        com.mivetor.app.view.home.DrawerActivity home = Accounts.home(email, password);
        Accounts.drawerRow(home, HomeMenuItem.SETTINGS);
        Activity settings = Accounts.next(home);
        settings.findViewById(row).performClick();
        return Accounts.next(settings);
    }

    @Test
    public void changedEmailIsStoredAndTheScreenTakesTheAnswer() throws Exception {
        ChangeEmailActivity screen = (ChangeEmailActivity) settingsRow("ben@example.com", "secret2", R.id.settingsChangeEmail);
        ((EditText) screen.findViewById(R.id.edit_email)).setText("ben2@example.com");
        ((EditText) screen.findViewById(R.id.edit_email_confirmation)).setText("ben2@example.com");
        screen.findViewById(R.id.toolbar_settings_done).performClick();
        Accounts.dialog().positiveButton.performClick(); // "are you sure?" yes
        Accounts.settle();
        assertEquals("ben2@example.com", Accounts.server.store.get("User", "u2").get("email"));
        assertFalse(screen.isDestroyed());
    }

    @Test
    public void languageListShowsAndAChoiceIsStored() throws Exception {
        ChangeLanguageActivity screen = (ChangeLanguageActivity) settingsRow("ana@example.com", "secret1", R.id.settingsChangeLanguage);
        for (int i = 0; i < 100 && screen.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(screen.adapter.getItemCount() > 1);
        String code = screen.adapter.items.get(1).languageCode;
        Accounts.settle(); // the home screen's own language report goes first
        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        Accounts.settle();
        assertEquals(code, Accounts.server.store.get("User", "u1").get("language"));
    }

    @Test
    public void changedNameIsStoredAndAnEmptyOneCannotBeSaved() throws Exception {
        com.mivetor.app.view.home.DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        // Opened as the profile screen's edit button opens it (ProfileClickListener).
        EditActivity edit = org.robolectric.Robolectric.buildActivity(EditActivity.class,
                new android.content.Intent(home, EditActivity.class)).setup().get();
        assertEquals("Ana", edit.first_name.getText().toString());
        edit.first_name.setText(" ");
        assertFalse(edit.findViewById(R.id.editDone).isEnabled());
        edit.first_name.setText("Anabel");
        edit.findViewById(R.id.editDone).performClick();
        Accounts.settle();
        assertEquals("Anabel", ((java.util.Map<?, ?>) Accounts.server.store.get("User", "u1").get("profile")).get("firstName"));
        // Opened again, the edit screen shows the new name.
        EditActivity again = org.robolectric.Robolectric.buildActivity(EditActivity.class,
                new android.content.Intent(home, EditActivity.class)).setup().get();
        Accounts.settle();
        assertEquals("Anabel", again.first_name.getText().toString());
    }

    @Test
    public void changedPasswordIsStoredByTheBackend() throws Exception {
        // Cleo, whom the other tests do not log in: a late second change request cannot lock them out.
        ChangePasswordActivity screen = (ChangePasswordActivity) settingsRow("cleo@example.com", "secret3", R.id.settingsChangePassword);
        screen.new_password.setText("NewSecret9!");
        screen.findViewById(R.id.toolbar_settings_done).performClick();
        Accounts.dialog().positiveButton.performClick(); // "are you sure?" yes
        Accounts.settle();
        assertEquals("NewSecret9!", Accounts.server.store.get("User", "u3").get("password"));
    }

    @Test
    public void changedPhoneIsStoredAndShownAgain() throws Exception {
        ChangePhoneActivity screen = (ChangePhoneActivity) settingsRow("ana@example.com", "secret1", R.id.settingsChangePhone);
        Accounts.settle();
        screen.change_number.setText("+1 5550199");
        screen.findViewById(R.id.toolbar_settings_done).performClick();
        Accounts.settle();
        assertEquals("+1 5550199", Accounts.server.store.get("User", "u1").get("phoneNumber"));
        assertTrue(screen.isFinishing());
        // Opened again, the screen shows the new number.
        ChangePhoneActivity again = org.robolectric.Robolectric.buildActivity(ChangePhoneActivity.class, screen.getIntent()).setup().get();
        Accounts.settle();
        assertEquals("United States", again.change_country.getText().toString());
        assertEquals("+1 5550199", again.change_number.getText().toString());
    }
}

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

/** Home -> settings: a changed name is stored and an empty one cannot be saved (a class of its own: one app per test JVM). */
@RunWith(RobolectricTestRunner.class)
public class ProfileNameTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @Test
    public void changedNameIsStoredAndAnEmptyOneCannotBeSaved() throws Exception {
        ((java.util.Map<String, Object>) Accounts.server.store.get("User", "u1").get("profile")).putAll(java.util.Map.of(
                "firstName", "Ana", "fullName", "Ana Lopez")); // a rerun starts from the seeded name
        com.mivetor.app.view.home.DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        // The edit screen reads the stored user as it opens: opened once the log-in's user has landed.
        Learner.waitFor(() -> app.di.AppComponent.contentRepository().getCurrentUser() != null
                && "Ana".equals(app.di.AppComponent.contentRepository().getCurrentUser().getProfile().getFirstName()));
        // Opened as the profile screen's edit button opens it (ProfileClickListener).
        EditActivity edit = org.robolectric.Robolectric.buildActivity(EditActivity.class,
                new android.content.Intent(home, EditActivity.class)).setup().get();
        assertEquals("Ana", edit.first_name.getText().toString());
        edit.first_name.setText(" ");
        assertFalse(edit.findViewById(R.id.editDone).isEnabled());
        edit.first_name.setText("Anabel");
        edit.findViewById(R.id.editDone).performClick();
        Learner.waitFor(() -> "Anabel".equals(((java.util.Map<?, ?>) Accounts.server.store.get("User", "u1").get("profile")).get("firstName")));
        assertEquals("Anabel", ((java.util.Map<?, ?>) Accounts.server.store.get("User", "u1").get("profile")).get("firstName"));
        // Opened again, the edit screen shows the new name (it reads the stored user as it opens, once the change reached it).
        Learner.waitFor(() -> app.di.AppComponent.contentRepository().getCurrentUser() != null
                && "Anabel".equals(app.di.AppComponent.contentRepository().getCurrentUser().getProfile().getFirstName()));
        EditActivity again = org.robolectric.Robolectric.buildActivity(EditActivity.class,
                new android.content.Intent(home, EditActivity.class)).setup().get();
        assertEquals("Anabel", again.first_name.getText().toString());
    }

}

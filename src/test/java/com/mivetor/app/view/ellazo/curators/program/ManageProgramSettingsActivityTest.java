/*
 * Checks the program settings screen: save starts off and turns on once the courseFlag switch
 * changes. A successful save returns RESULT_OK with the key and the flag, finishes the screen, and
 * sets published on Course p1. With the backend stopped, a save shows the error dialog and the
 * screen stays open with nothing handed back.
 */
package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import app.view.dialog.ThemedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageProgramSettingsActivityTest extends CuratorSession {

    /** Save stays off until a setting changes; saving sends the settings to the program, hands them back and closes. */
    @Test
    public void saveHandsBackTheChangedSettings() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageProgramSettingsActivity.class)
                .putExtra("companyIdcourseId", "c1-p1");
        ManageProgramSettingsActivity screen = Robolectric.buildActivity(ManageProgramSettingsActivity.class, intent).setup().get();
        // No setting has changed yet, so save is off.
        assertEquals(false, screen.save.isEnabled());
        ((CompoundButton) screen.findViewById(R.id.courseFlag)).setChecked(true);
        assertTrue(screen.save.isEnabled());
        screen.save.performClick();
        // The save is asynchronous; the result is read only after the screen starts finishing.
        await(() -> screen.isFinishing() ? java.util.List.of(true) : java.util.List.of());

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("c1-p1", shadow.getResultIntent().getStringExtra("companyIdcourseId"));
        assertTrue(shadow.getResultIntent().getBooleanExtra("courseFlag", false));
        assertTrue(screen.isFinishing());
        // The switch reaches the stored record as published; the wait returns its value once the
        // key exists.
        assertEquals(true, await(() -> server.store.get("Course", "p1").containsKey("published")
                ? java.util.List.of(server.store.get("Course", "p1").get("published")) : java.util.List.of()).get(0));
    }

    /** A save the backend can't take (it is down) shows the error and keeps the screen open, handing nothing back. */
    @Test
    public void aFailedSaveKeepsTheScreenOpen() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageProgramSettingsActivity.class)
                .putExtra("companyIdcourseId", "c1-p1");
        ManageProgramSettingsActivity screen = Robolectric.buildActivity(ManageProgramSettingsActivity.class, intent).setup().get();
        ((CompoundButton) screen.findViewById(R.id.courseFlag)).setChecked(true);
        // Stopping the server before the click makes the save's request fail.
        server.stop();
        try {
            screen.save.performClick();
            String error = screen.getString(R.string.global_toast_error_message);
            // Waits for a ThemedDialog whose message equals the generic error text; String.valueOf
            // turns its message into a string for the comparison.
            assertEquals(1, await(() -> ShadowDialog.getLatestDialog() instanceof ThemedDialog
                    && error.equals(String.valueOf(((ThemedDialog) ShadowDialog.getLatestDialog()).message))
                    ? java.util.List.of(true) : java.util.List.of()).size());
            assertFalse(screen.isFinishing());
            // No result was set, so the activity keeps the default RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        } finally {
            // Restarts in finally so a failed assertion still leaves the backend running for later
            // tests.
            startBackend();
        }
    }
}

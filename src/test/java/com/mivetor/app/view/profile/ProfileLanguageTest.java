/*
 * Reaches the language screen from the home settings row while logged in, then picks the second
 * language in the list. The test first waits for the home screen's own language report to be
 * stored and settled. Only then does it tap the language, so that the stored choice cannot be
 * overwritten by that earlier report. It finishes by waiting for the chosen code to appear on the
 * user record.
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

/** Home -> settings: the language list shows and a choice is stored (a class of its own: one app per test JVM). */
@RunWith(RobolectricTestRunner.class)
public class ProfileLanguageTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @Test
    public void languageListShowsAndAChoiceIsStored() throws Exception {
        // This start time separates a report stored during this test from any older one.
        long start = System.currentTimeMillis();
        ChangeLanguageActivity screen = (ChangeLanguageActivity) ProfileSettingsTest.settingsRow("ana@example.com", "secret1", R.id.settingsChangeLanguage);
        // The loop runs up to 100 rounds, each running queued main-looper work and then sleeping
        // 50 ms, so it waits about 5 seconds at most. It stops as soon as items arrive.
        for (int i = 0; i < 100 && screen.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // More than one item is needed because index 1 is the one chosen.
        assertTrue(screen.adapter.getItemCount() > 1);
        String code = screen.adapter.items.get(1).languageCode;
        Learner.waitFor(() -> Accounts.server.store.get("User", "u1").get("changedAt") instanceof Long
                && (Long) Accounts.server.store.get("User", "u1").get("changedAt") >= start); // the home screen's own report stored
        Accounts.settle(); // the home screen's own language report goes first
        // The row at position 1 exists only once the list has laid it out.
        Learner.waitFor(() -> screen.recyclerView.findViewHolderForAdapterPosition(1) != null);
        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        // The stored language is waited for because the change reaches the backend asynchronously.
        Learner.waitFor(() -> code.equals(Accounts.server.store.get("User", "u1").get("language")));
        assertEquals(code, Accounts.server.store.get("User", "u1").get("language"));
    }

}

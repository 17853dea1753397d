/*
 * Checks that the notes screen shows its notes as laid-out rows. A local backend runs for the
 * whole class. The test logs in, syncs and selects program c1-p1 with session s1. It then opens
 * NotesActivity, waits for the adapter to hold items and lays the list out by hand.
 */
package com.mivetor.app.view.session;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesListTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void notesOfTheProgramShowAsRows() throws Exception {
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As SessionFragment opens the notes of the program.
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotesActivity.class)).setup().get();
        // Rows can only be laid out once the adapter has items, so laying out earlier would leave
        // the list with no children.
        SyncedSession.waitFor(() -> notes.adapter.getItemCount() > 0);
        notes.recyclerView.measure(0, 0);
        notes.recyclerView.layout(0, 0, 1080, 1920);
        // The list lays out its rows (the layout gives it its layout manager).
        assertTrue(notes.recyclerView.getChildCount() > 0);
    }
}

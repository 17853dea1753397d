/*
 * Starts the seeded backend, logs user u1 in with programs synced, and marks program c1-p1 and
 * session s1 as the local selection. It then launches the share screen for step a2 and checks that
 * it stays open.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.share.ShareActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void stepShareOpens() throws Exception {
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As ActivityNotificationsFragment.openShareActivity opens a step's share.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShareActivity.class);
        // Parceler wraps the ActionModel into a Parcelable so it fits in the intent extra.
        intent.putExtra("extra_action_data", Parcels.wrap(new ActionModel("c1", "p1", "s1", "a2", "u1")));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        SyncedSession.idle();
        // A finishing activity here would mean it closed itself right after setup and one looper
        // pass.
        assertFalse(share.isFinishing());
    }
}

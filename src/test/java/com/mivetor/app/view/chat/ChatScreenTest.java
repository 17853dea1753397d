/*
 * Opens a session chat the way a session screen does, after logging in, syncing and selecting
 * program c1-p1 with session s1. It checks that the presenter's channel key is built from the
 * extras: type, companyId, courseId and chapterId, so "chapter", "c1", "p1" and "s1" give
 * "chapter-c1-p1-s1". It also checks that the list starts empty.
 */
package com.mivetor.app.view.chat;

import static org.junit.Assert.assertEquals;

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
public class ChatScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void sessionChatOpensOnItsChannel() throws Exception {
        // The result of loginAndSync is passed on, so the program is chosen in the synced session.
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As SessionFragment.prepareChatIntent opens the chat of a session.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatActivity.class);
        intent.putExtra("insidePost", false);
        intent.putExtra("type", "chapter");
        intent.putExtra("userId", "");
        intent.putExtra("companyId", "c1");
        intent.putExtra("courseId", "p1");
        intent.putExtra("chapterId", "s1");
        intent.putExtra("actionId", "");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Lets pending work finish before the key and the list are read.
        SyncedSession.idle();
        assertEquals("chapter-c1-p1-s1", chat.chatPresenter.dueDate);
        assertEquals(0, chat.recyclerView.getAdapter().getItemCount());
    }
}

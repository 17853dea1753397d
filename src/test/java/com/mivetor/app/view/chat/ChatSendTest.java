package com.mivetor.app.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Job 14: ana sends a message in the chat of session s1; it reaches the backend and is listed on the open screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void messageIsSentAndListed() throws Exception {
        // The Intent SessionFragment.prepareChatIntent builds for session s1.
        Intent intent = new Intent(Learner.logIn(), ChatActivity.class);
        intent.putExtra("insidePost", false);
        intent.putExtra("type", "chapter");
        intent.putExtra("userId", "");
        intent.putExtra("companyId", "c1");
        intent.putExtra("courseId", "p1");
        intent.putExtra("chapterId", "s1");
        intent.putExtra("actionId", "");
        ChatActivity chat = Learner.open(ChatActivity.class, intent);
        String text = "Hello from Ana " + System.nanoTime(); // a rerun does not find the first run's message
        ((TextView) chat.findViewById(R.id.messageTxt)).setText(text);
        chat.findViewById(R.id.buttonSend).performClick();
        Map<String, Object> sent = new HashMap<>();
        sent.put("urn", "chapter-c1-p1-s1");
        sent.put("userId", "u1");
        sent.put("message", text);
        Learner.waitFor(() -> SyncedSession.server.store.find("ChatMessage", sent).size() == 1);
        assertEquals(1, SyncedSession.server.store.find("ChatMessage", sent).size());
        // The row shows the text, then ana's initials once her channel membership is stored (it may land after the message).
        Learner.waitFor(() -> Learner.texts(chat).contains(text) && Learner.texts(chat).contains("AL"));
        assertTrue(Learner.texts(chat).contains(text));
        assertTrue(Learner.texts(chat).contains("AL")); // ana's own row: her initials, as a member of the channel
    }
}

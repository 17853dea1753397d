/*
 * Seeds one inbound team message in chat 7, logs in and waits for the home screen's reply
 * notification to show its sender and body. Reply has to open ChatActivity for chat 7 with the
 * message shown as sender and body. The user's answer, typed and sent there, must reach the
 * backend store under chat 7 and appear as a second row starting with "You:".
 */
package chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.bugreport.SdkReportingRun;

import com.google.gson.Gson;
import com.instabug.bug.R;
import com.instabug.chat.ui.ChatActivity;
import com.mivetor.app.view.home.DrawerActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A reply from the team, synced as the app's screens resume, shows in the reply notification; Reply opens its chat, where the user answers. */
@RunWith(RobolectricTestRunner.class)
public class TeamReplyTest extends SdkReportingRun {
    @Test
    public void teamReplyShowsAndTheUsersAnswerIsStored() throws Exception {
        // messaged_at is given in whole seconds since the epoch, dated now.
        server.store.put("SdkChatMessage", new Gson().fromJson("{\"chat\":\"7\",\"sender_name\":\"Lena from support\","
                + "\"body\":\"We fixed the video, can you try again?\",\"inbound\":true,\"messaged_at\":" + System.currentTimeMillis() / 1000 + "}", LinkedHashMap.class));
        DrawerActivity home = startLoggedIn();
        // The lambda yields null until the reply button exists and is visible, so await keeps
        // polling until then.
        View reply = await(() -> { View v = home.findViewById(R.id.replyButton); return v != null && v.getVisibility() == View.VISIBLE ? v : null; });
        assertNotNull(reply);
        assertEquals("Lena from support", ((TextView) home.findViewById(R.id.senderNameTextView)).getText().toString());
        assertEquals("We fixed the video, can you try again?", ((TextView) home.findViewById(R.id.senderMessageTextView)).getText().toString());

        Application app = ApplicationProvider.getApplicationContext();
        // Drains the intents started so far, so the next one read is the one the click starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        reply.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("7", opened.getStringExtra("chat_number"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        assertEquals("Lena from support: We fixed the video, can you try again?", ((TextView) chat.messages.getChildAt(0)).getText().toString());
        chat.reply.setText("Yes, it plays to the end now");
        chat.send.performClick();
        // The stored answer is looked up by its body; its chat field must match the chat the reply
        // was opened for.
        List<Map<String, Object>> stored = await(() -> server.store.find("SdkChatMessage", Collections.singletonMap("body", "Yes, it plays to the end now")));
        assertEquals("7", stored.get(0).get("chat"));
        // The lambda maps two rows to true and anything else to null, so await waits until the
        // sent answer is added below the team's message.
        await(() -> chat.messages.getChildCount() == 2 ? true : null);
        assertEquals("You: Yes, it plays to the end now", ((TextView) chat.messages.getChildAt(1)).getText().toString());
    }
}

/*
 * Seeds two inbound team messages, in chats 8 and 9, on the backend of SdkReportingRun, logs in,
 * and follows the reply button to the chats list. It checks that the list holds both chats and
 * that tapping the second one opens chat 9 with its message shown as sender and body.
 */
package chats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import app.bugreport.SdkReportingRun;

import com.google.gson.Gson;
import com.instabug.bug.R;
import com.instabug.chat.ui.ChatActivity;
import com.mivetor.app.view.home.DrawerActivity;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Replies in two chats: Reply opens the chats list, which lists both; a tap opens that chat. */
@RunWith(RobolectricTestRunner.class)
public class TeamRepliesListTest extends SdkReportingRun {
    @Test
    public void repliesInTwoChatsOpenTheChatsList() throws Exception {
        for (String chat : new String[]{"8", "9"}) {
            // messaged_at is given in whole seconds since the epoch, dated now.
            server.store.put("SdkChatMessage", new Gson().fromJson("{\"chat\":\"" + chat + "\",\"sender_name\":\"Team\",\"body\":\"Reply in "
                    + chat + "\",\"inbound\":true,\"messaged_at\":" + System.currentTimeMillis() / 1000 + "}", LinkedHashMap.class));
        }
        DrawerActivity home = startLoggedIn();
        // The lambda yields null until the reply button exists and is visible, so await keeps
        // polling until then.
        View reply = await(() -> { View v = home.findViewById(R.id.replyButton); return v != null && v.getVisibility() == View.VISIBLE ? v : null; });
        Application app = ApplicationProvider.getApplicationContext();
        // Drains the intents started so far, so the next one read is the one the click starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        reply.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(160, opened.getIntExtra("chat_process", 0));
        ChatActivity chats = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        ListView list = chats.findViewById(R.id.instabug_lst_chats);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second row; the asserts below expect it to be chat 9.
        list.performItemClick(null, 1, 1);
        assertEquals("Chat 9", chats.getTitle().toString());
        assertEquals("Team: Reply in 9", ((android.widget.TextView) chats.messages.getChildAt(0)).getText().toString());
    }
}

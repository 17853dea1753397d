package com.mivetor.app.view.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Job 13: ana writes a note on program p1; it is stored and shown again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void noteIsStoredAndShownAgain() throws Exception {
        MainActivity main = program();
        // As SessionFragment.openNotes opens the notes.
        ActivityController<NotesActivity> first = Robolectric.buildActivity(NotesActivity.class, new Intent(main, NotesActivity.class)).setup();
        Learner.waitFor(() -> first.get().findViewById(R.id.noteText) != null);
        ((EditText) first.get().findViewById(R.id.noteText)).setText("Keep the load close to the body");
        first.pause().stop().destroy();
        Learner.waitFor(() -> String.valueOf(SyncedSession.server.store.get("UserSubscription", "c1_p1_u1")).contains("close to the body"));
        assertTrue(String.valueOf(SyncedSession.server.store.get("UserSubscription", "c1_p1_u1").get("progress")).contains("notes=Keep the load close to the body"));

        NotesActivity again = Learner.open(NotesActivity.class, new Intent(main, NotesActivity.class));
        Learner.waitFor(() -> Learner.texts(again).contains("Keep the load close to the body"));
        assertTrue(Learner.texts(again).contains("Keep the load close to the body"));
    }

    @Test
    public void headerRowNotesButtonOpensTheNotes() throws Exception {
        MainActivity main = program();
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        // The session list leads with its header row: the session's title and its notes button.
        Learner.waitFor(() -> main.findViewById(R.id.initialSessionNotes) != null && Learner.texts(main).contains("Posture"));
        assertTrue(session.sessionAdapter.items.get(0) instanceof content.TemplateBlock);
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the screen opened before
        main.findViewById(R.id.initialSessionNotes).performClick();
        // The first time, a quick tip shows; its "Got it" goes on to the notes.
        com.mivetor.app.view.initial.Accounts.dialog().positiveButton.performClick();
        NotesActivity notes = Learner.next(main);
        Learner.waitFor(() -> notes.findViewById(R.id.noteText) != null);
        assertTrue(notes.findViewById(R.id.noteText).isShown());
    }

    @Test
    public void headerRowChatButtonOpensTheSessionsChat() throws Exception {
        MainActivity main = program();
        // The header shows its chat button with the count of the session chat's messages (ben's seeded one
        // of channel chapter-c1-p1-s1, and any this class sent before), synced from the stand-in.
        String count = String.valueOf(SyncedSession.server.store.find("ChatMessage", Map.of("urn", "chapter-c1-p1-s1")).size());
        Learner.waitFor(() -> main.findViewById(R.id.initialSessionConversationIcon) != null && main.findViewById(R.id.initialSessionConversationIcon).isShown()
                && count.equals(((TextView) main.findViewById(R.id.initialSessionMessages)).getText().toString()));
        assertTrue(main.findViewById(R.id.initialSessionMessages).isShown());
        assertEquals(count, ((TextView) main.findViewById(R.id.initialSessionMessages)).getText().toString());
        // The header's chat button, once the session screen knows the program (c1, p1) of session s1.
        Learner.waitFor(() -> {
            SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
            return session.chatIntent != null && "p1".equals(session.chatIntent.getStringExtra("courseId"));
        });
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the screen opened before
        main.findViewById(R.id.initialSessionConversationIcon).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        ChatActivity chat = Learner.open(ChatActivity.class, opened);
        Learner.waitFor(() -> Learner.texts(chat).contains("Ask me about lifting here.")); // the channel's seeded message, by ben
        assertTrue(Learner.texts(chat).contains("Ask me about lifting here."));
        String text = "Lift together " + System.nanoTime(); // a rerun does not find the first run's message
        ((TextView) chat.findViewById(R.id.messageTxt)).setText(text);
        chat.findViewById(R.id.buttonSend).performClick();
        Map<String, Object> sent = Map.of("urn", "chapter-c1-p1-s1", "userId", "u1", "message", text);
        Learner.waitFor(() -> SyncedSession.server.store.find("ChatMessage", sent).size() == 1);
        assertEquals(1, SyncedSession.server.store.find("ChatMessage", sent).size());
        // The header's count follows the channel: one more once the chat has stored the new message.
        String more = String.valueOf(Integer.parseInt(count) + 1);
        Learner.waitFor(() -> more.equals(((TextView) main.findViewById(R.id.initialSessionMessages)).getText().toString()));
        assertEquals(more, ((TextView) main.findViewById(R.id.initialSessionMessages)).getText().toString());
    }

    /** Ana logs in, opens program p1 and continues it (the program is selected). */
    static MainActivity program() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        return Learner.next(program);
    }
}

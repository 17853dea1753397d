package com.mivetor.app.view.ellazo.curators.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import app.actions.ChapterCreateOption;

@RunWith(RobolectricTestRunner.class)
public class EditSessionActivityTest extends CuratorSession {

    /**
     * "Edit sessions" on the program opens the session editor; there a session is added (as the create
     * dialog's "new session" runs), moved (as a dropped row saves its new position) and deleted (as the delete dialog's confirm runs); each change reaches the backend.
     */
    @Test
    public void sessionsAreAddedMovedAndDeleted() throws Exception {
        EditSessionActivity screen = openSessions();
        assertEquals(2, await(() -> screen.chapterAdapter.items).size());
        screen.newSession.performClick();
        screen.onSelectionChanged(ChapterCreateOption.NEW_CHAPTER);
        Map<String, Object> added = awaitStored("Chapter", where("title", "Session 3")).get(0);

        screen.moveChapter(3, "s2", 0);
        assertEquals(1, await(() -> server.store.find("Chapter", where("id", "s2")).stream()
                .filter(c -> ((Number) c.get("order")).intValue() == 3).collect(Collectors.toList())).size());

        new EditSessionLoadTask(screen, (String) added.get("id"), "p1", 1).run();
        await(() -> server.store.get("Chapter", added.get("id")) == null ? Collections.singletonList(1) : Collections.emptyList());
        assertNull(server.store.get("Chapter", added.get("id")));
    }

    /**
     * The editor opens on its session list, which shows the program's sessions; a tapped row's session is
     * renamed and saved to the backend.
     */
    @Test
    public void sessionIsListedAndRenamed() throws Exception {
        EditSessionActivity screen = openSessions();
        RecyclerView list = screen.chapterRecyclerView;
        await(() -> list.getChildCount() < 2 ? Collections.emptyList() : Collections.singletonList(1));
        assertEquals(Arrays.asList("Posture", "Team lifts"), Arrays.asList(rowTitle(list, 0), rowTitle(list, 1)));
        list.getChildAt(0).performClick();
        await(() -> screen.title.getText().length() == 0 ? Collections.emptyList() : Collections.singletonList(1));
        screen.title.setText("Posture basics");
        await(() -> screen.save.isEnabled() ? Collections.singletonList(1) : Collections.emptyList());
        screen.save.performClick();
        assertEquals(1, awaitStored("Chapter", where("title", "Posture basics")).size());
        assertEquals("Keep your back straight.", server.store.get("Chapter", "s1").get("description"));
    }

    private static String rowTitle(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.programsDrawerSessionTitle)).getText().toString();
    }

    private static EditSessionActivity openSessions() throws Exception {
        selectProgram("c1-p1");
        ((Mivetor) ApplicationProvider.getApplicationContext()).component.createChatSource.get()
                .updateCourseSubscription("c1", "p1", true).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1");
        EditProgramActivity program = Robolectric.buildActivity(EditProgramActivity.class, intent).setup().get();
        View editSessions = program.findViewById(R.id.editSessions);
        await(() -> Boolean.FALSE.equals(editSessions.getTag()) ? Collections.singletonList(1) : Collections.emptyList());
        editSessions.performClick();
        Intent next = shadowOf(program).getNextStartedActivity();
        assertEquals(EditSessionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EditSessionActivity.class, next).setup().get();
    }
}

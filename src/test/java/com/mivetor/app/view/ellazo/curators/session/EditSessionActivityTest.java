package com.mivetor.app.view.ellazo.curators.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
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
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.actions.ChapterCreateOption;
import app.actions.SwipeActionCallback;

@RunWith(RobolectricTestRunner.class)
public class EditSessionActivityTest extends CuratorSession {

    /**
     * "Edit sessions" on the program opens the session editor; there a session is added (as the create
     * dialog's "new session" runs), listed and opened from its row, moved (a row dragged and dropped as the
     * list's touch helper reports it: the stored orders follow the list) and deleted (as the delete dialog's
     * confirm runs); each change reaches the backend and the list.
     */
    @Test
    public void sessionsAreAddedMovedAndDeleted() throws Exception {
        EditSessionActivity screen = openSessions();
        RecyclerView list = screen.chapterRecyclerView;
        int before = await(() -> screen.chapterAdapter.items).size();
        List<Object> known = server.store.find("Chapter", where("courseId", "p1")).stream().map(c -> c.get("id")).collect(Collectors.toList());
        screen.newSession.performClick();
        screen.onSelectionChanged(ChapterCreateOption.NEW_CHAPTER);
        Map<String, Object> added = await(() -> server.store.find("Chapter", where("courseId", "p1")).stream()
                .filter(c -> !known.contains(c.get("id"))).collect(Collectors.toList())).get(0);
        String name = "Session " + (before + 1);
        assertEquals(name, added.get("title"));

        // Listed, and opened from its row.
        await(() -> rowTitles(list).contains(name) ? Collections.singletonList(1) : Collections.emptyList());
        int row = rowTitles(list).indexOf(name);
        assertEquals(before, row);
        list.getChildAt(row).performClick();
        await(() -> screen.title.getText().toString().equals(name) ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(name, screen.title.getText().toString());

        // Dragged onto the first row and dropped (as the list's touch helper reports it): the stored
        // orders follow the list.
        SwipeActionCallback drag = new SwipeActionCallback(screen.chapterAdapter);
        RecyclerView.ViewHolder moved = list.findViewHolderForAdapterPosition(row);
        drag.onSelectedChanged(moved, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(list, moved, list.findViewHolderForAdapterPosition(0));
        drag.clearView(list, moved);
        await(() -> order(added.get("id")) == 1 ? Collections.singletonList(1) : Collections.emptyList());
        // The list shows the stored orders once the backend has told the app each session's new one (a
        // change a message).
        await(() -> shownOrders(screen).equals(storedOrders()) ? Collections.singletonList(1) : Collections.emptyList());
        List<String> shown = shownOrders(screen);
        assertEquals(name + " 1", shown.get(0));
        assertEquals(shown, storedOrders());
        assertEquals(before + 1, server.store.find("Chapter", where("courseId", "p1")).stream().map(c -> order(c.get("id"))).distinct().count());

        // Deleted (the delete dialog's confirm): gone from the backend and from the list.
        new EditSessionLoadTask(screen, (String) added.get("id"), "p1", 1).run();
        await(() -> server.store.get("Chapter", added.get("id")) == null ? Collections.singletonList(1) : Collections.emptyList());
        assertNull(server.store.get("Chapter", added.get("id")));
        assertEquals(before, await(() -> screen.chapterAdapter.items.size() == before ? screen.chapterAdapter.items : Collections.emptyList()).size());
    }

    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(rowTitle(list, i));
        }
        return titles;
    }

    /** The listed sessions, each as its title and the order the app holds for it. */
    private static List<String> shownOrders(EditSessionActivity screen) {
        return screen.chapterAdapter.items.stream().map(item -> ((app.menu.ContentItem) item).title + " " + ((app.menu.ContentItem) item).position)
                .collect(Collectors.toList());
    }

    /** The program's sessions in their stored order, each as its title and stored order. */
    private static List<String> storedOrders() {
        return server.store.find("Chapter", where("courseId", "p1")).stream().sorted(java.util.Comparator.comparingInt(c -> order(c.get("id"))))
                .map(c -> c.get("title") + " " + order(c.get("id"))).collect(Collectors.toList());
    }

    private static int order(Object chapterId) {
        return ((Number) server.store.get("Chapter", chapterId).get("order")).intValue();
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
        // The editor opens on the first session ("Posture"): a tap on the second row loads "Team lifts", and the
        // title is typed once that load has landed (a load landing after the typing puts the stored title back).
        list.getChildAt(1).performClick();
        await(() -> screen.title.getText().toString().equals("Team lifts") ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals("Team lifts", screen.title.getText().toString());
        screen.title.setText("Lifting as a team");
        await(() -> screen.save.isEnabled() ? Collections.singletonList(1) : Collections.emptyList());
        assertTrue(screen.save.isEnabled());
        screen.save.performClick();
        assertEquals(1, awaitStored("Chapter", where("title", "Lifting as a team")).size());
        assertEquals("Lifting as a team", server.store.get("Chapter", "s2").get("title"));
        assertEquals("Lift heavy loads together.", server.store.get("Chapter", "s2").get("description"));
    }

    /** A session opened from its row shows its own description, and the editor works on its chapter id. */
    @Test
    public void openedSessionShowsItsDescription() throws Exception {
        EditSessionActivity screen = openSessions();
        RecyclerView list = screen.chapterRecyclerView;
        await(() -> rowTitles(list).contains("Posture") ? Collections.singletonList(1) : Collections.emptyList());
        list.getChildAt(rowTitles(list).indexOf("Posture")).performClick();
        await(() -> screen.title.getText().toString().equals("Posture") ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals("Keep your back straight.", screen.initialSessionText.getText().toString().trim());
        assertEquals("s1", screen.presenter.sessionId);
    }

    /**
     * A tap on the session's picture offers the picture options, whose Unsplash row opens the Unsplash search; the
     * cropped picture is uploaded and saved as the session's image.
     */
    @Test
    public void sessionPictureIsSaved() throws Exception {
        EditSessionActivity screen = openSessions();
        await(() -> screen.title.getText().toString().equals("Posture") ? Collections.singletonList(1) : Collections.emptyList());
        assertTrue(pictureOptionsShow(screen, screen.findViewById(R.id.initialSessionPhotoLayout)));
        screen.onCameraOptionSelected(events.ActionEvent.UNSPLASH);
        assertEquals(com.mivetor.app.view.ellazo.curators.searchimages.UnsplashImagesActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        screen.onActivityResult(116, android.app.Activity.RESULT_OK, croppedPicture());
        await(() -> screen.save.isEnabled() ? Collections.singletonList(1) : Collections.emptyList());
        screen.save.performClick();
        await(() -> server.store.get("Chapter", "s1").get("imageUrl") == null ? Collections.emptyList() : Collections.singletonList(1));
        assertTrue(String.valueOf(server.store.get("Chapter", "s1").get("imageUrl")).startsWith(server.url() + "/files/"));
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

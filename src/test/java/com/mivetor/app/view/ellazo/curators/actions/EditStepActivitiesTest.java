/*
 * Drives the curator step editors for program c1-p1 against CuratorSession's backend, with u1
 * signed in. Each test first selects the program with selectProgram, then blocks for up to 60 s on
 * updateCourseSubscription so the program's sessions and steps reach the local store. It then
 * builds an editor from an ActionModel parcelled under "extra_action_data", or reaches the editor
 * through the program and session screens. Every wait goes through await, which runs the main
 * looper until a condition, written as a non-empty list, holds or about 400 polls pass. Saved
 * results are then read back from server.store.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;
import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EditStepActivitiesTest extends CuratorSession {

    /**
     * Each step type's editor, as EditSessionActivity.openActionEditor picks and starts it, loads its step
     * (synced as the app syncs a program) and saves a changed title to the backend.
     */
    @Test
    public void eachStepEditorSavesAChangedTitle() throws Exception {
        // A LinkedHashMap keeps insertion order, so each content type's step is stored with order
        // values 1 to 12 in this listed order. Each key is the contentType that picks the editor
        // class it maps to.
        Map<String, Class<? extends BaseEditActionActivity<?>>> editors = new LinkedHashMap<>();
        editors.put("text", EditReadActionActivity.class);
        editors.put("quote", EditQuoteActionActivity.class);
        editors.put("qa", EditQaActionActivity.class);
        editors.put("video", EditWatchActionActivity.class);
        editors.put("link", EditLinkActionActivity.class);
        editors.put("photo", EditCaptureActionActivity.class);
        editors.put("multiple_choice", EditChooseActionActivity.class);
        editors.put("upload", EditUploadActionActivity.class);
        editors.put("assessment", EditAssessmentsActionActivity.class);
        editors.put("certificate", EditCertificateActionActivity.class);
        editors.put("image", EditImageActivity.class);
        editors.put("word_puzzle", EditPuzzleActivity.class);
        // Post-increment: "text" gets order 1 and "word_puzzle" gets 12.
        int order = 1;
        // Each step, such as "step-video" with title "Old video" in session s2 of p1, is put into
        // the backend before the program is selected and synced, so the sync carries it to the
        // local store.
        for (String type : editors.keySet()) {
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("id", "step-" + type);
            action.put("chapterId", "s2");
            action.put("courseId", "p1");
            action.put("contentType", type);
            action.put("order", order++);
            action.put("title", "Old " + type);
            action.put("description", "About " + type);
            server.store.put("Action", action);
        }
        // The program is selected before the sync, in the order a curator reaches it.
        selectProgram("c1-p1");
        // The program's sessions and steps reach the local store as the app syncs a program (its chapters query).
        ((Mivetor) ApplicationProvider.getApplicationContext()).component.createChatSource.get()
                .updateCourseSubscription("c1", "p1", true).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        for (Map.Entry<String, Class<? extends BaseEditActionActivity<?>>> editor : editors.entrySet()) {
            String type = editor.getKey();
            // Company c1, program p1, session s2, the step's id and user u1; the content type is
            // set on the next line.
            ActionModel model = new ActionModel("c1", "p1", "s2", "step-" + type, "u1");
            model.setContentType(type);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), editor.getValue())
                    .putExtra("extra_action_data", Parcels.wrap(model));
            BaseEditActionActivity<?> screen = Robolectric.buildActivity(editor.getValue(), intent).setup().get();
            // The title loads asynchronously from the local store. If it never arrives, await
            // gives up and the assert below fails with the step type as its message.
            await(() -> screen.actionTitle.getText().length() > 0 ? Collections.singletonList(1) : Collections.emptyList());
            assertEquals(type, "Old " + type, screen.actionTitle.getText().toString());
            // Changing the title is what enables Save, as the next wait expects.
            screen.actionTitle.setText("New " + type);
            // The change enables Save and the editor stays open until Save is tapped.
            await(() -> screen.save.isEnabled() ? Collections.singletonList(1) : Collections.emptyList());
            assertTrue(type, screen.save.isEnabled());
            // Editing alone must not close the editor; only the tap on Save does.
            assertFalse(type, screen.isFinishing());
            screen.save.performClick();
            // Every step has its own title, so exactly one stored Action must carry it: none means
            // the save was lost, and two means it was stored twice.
            assertEquals(type, 1, awaitStored("Action", where("title", "New " + type)).size());
        }
    }

    /** A tap on a step's picture offers the picture options; the cropped picture is uploaded and saved with the step. */
    @Test
    public void stepPictureIsSaved() throws Exception {
        selectProgram("c1-p1");
        ((Mivetor) ApplicationProvider.getApplicationContext()).component.createChatSource.get()
                .updateCourseSubscription("c1", "p1", true).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        // Step a1 of session s1 is a text step taken from the backend's seeded data.
        ActionModel model = new ActionModel("c1", "p1", "s1", "a1", "u1");
        model.setContentType("text");
        EditReadActionActivity screen = Robolectric.buildActivity(EditReadActionActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), EditReadActionActivity.class).putExtra("extra_action_data", Parcels.wrap(model))).setup().get();
        await(() -> screen.actionTitle.getText().length() > 0 ? Collections.singletonList(1) : Collections.emptyList());
        // pictureOptionsShow reports a camera, grants the media permissions, taps the picture and
        // returns true when CameraOptionsDialogFragment is shown.
        assertTrue(pictureOptionsShow(screen, screen.findViewById(R.id.layoutActionImage)));
        // The crop screen's answer is delivered by hand with a temporary picture file, since no
        // real crop screen runs.
        screen.onActivityResult(116, android.app.Activity.RESULT_OK, croppedPicture());
        await(() -> screen.save.isEnabled() ? Collections.singletonList(1) : Collections.emptyList());
        screen.save.performClick();
        // Waits for the step's contentUrl to be saved, then checks that it points under the
        // backend's /files/ path, which means the picture was uploaded before the step was saved.
        await(() -> server.store.get("Action", "a1").get("contentUrl") == null ? Collections.emptyList() : Collections.singletonList(1));
        assertTrue(String.valueOf(server.store.get("Action", "a1").get("contentUrl")).startsWith(server.url() + "/files/"));
    }

    /** An image step's picture picked in the gallery (the picker's answer, request 113) opens the crop screen once. */
    @Test
    public void imageStepPickedPictureOpensOneCropScreen() throws Exception {
        selectProgram("c1-p1");
        ((Mivetor) ApplicationProvider.getApplicationContext()).component.createChatSource.get()
                .updateCourseSubscription("c1", "p1", true).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        // a7 is an image step in session s2.
        ActionModel model = new ActionModel("c1", "p1", "s2", "a7", "u1");
        model.setContentType("image");
        EditImageActivity screen = Robolectric.buildActivity(EditImageActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), EditImageActivity.class).putExtra("extra_action_data", Parcels.wrap(model))).setup().get();
        await(() -> screen.actionTitle.getText().length() > 0 ? Collections.singletonList(1) : Collections.emptyList());
        assertTrue(pictureOptionsShow(screen, screen.findViewById(R.id.layoutActionImage)));
        // Drains any screens already started (at most 20); the condition does the draining, so the
        // loop body is empty. Only screens started after the picker's answer are counted.
        for (int i = 0; i < 20 && shadowOf(screen).getNextStartedActivity() != null; i++) {
            // screens started before the picker answered
        }
        // 113 is the picker's request code; the same temporary picture stands in for the picked
        // file.
        screen.onActivityResult(113, android.app.Activity.RESULT_OK, croppedPicture());
        List<String> started = new java.util.ArrayList<>();
        // Collects the class names of every screen started after the answer, capped at 20. Exactly
        // one CropActivity must be in the list, so a second crop screen fails the test.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null && started.size() < 20; next = shadowOf(screen).getNextStartedActivity()) {
            started.add(next.getComponent().getClassName());
        }
        assertEquals(Collections.singletonList(com.mivetor.app.view.misc.CropActivity.class.getName()), started);
    }

    /**
     * In the session editor, the curator opens session "Team lifts" and picks a step type (as the type
     * sheet's choice runs): the step is created in that session of program p1 and its editor opens.
     */
    @Test
    public void newStepOpensItsEditor() throws Exception {
        selectProgram("c1-p1");
        ((Mivetor) ApplicationProvider.getApplicationContext()).component.createChatSource.get()
                .updateCourseSubscription("c1", "p1", true).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        // The program editor is given the program key c1-p1 and workspace o1 as extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1");
        EditProgramActivity program = Robolectric.buildActivity(EditProgramActivity.class, intent).setup().get();
        View editSessions = program.findViewById(R.id.editSessions);
        // Waits until the Edit Sessions view's tag is Boolean.FALSE; a null or TRUE tag keeps the
        // test waiting before the click.
        await(() -> Boolean.FALSE.equals(editSessions.getTag()) ? Collections.singletonList(1) : Collections.emptyList());
        editSessions.performClick();
        // Builds the session editor from the Intent the program screen started on the click.
        EditSessionActivity sessions = Robolectric.buildActivity(EditSessionActivity.class,
                shadowOf(program).getNextStartedActivity()).setup().get();
        RecyclerView list = sessions.findViewById(R.id.chapterRecyclerView);
        // Needs at least two rows before tapping the row at index 1.
        await(() -> list.getChildCount() < 2 ? Collections.emptyList() : Collections.singletonList(1));
        list.getChildAt(1).performClick();
        // The chosen session's steps appear in the adapter once it opens; step a6 being listed
        // shows that the tap took effect.
        await(() -> sessions.sessionAdapter.items.stream().anyMatch(e -> "a6".equals(e.getContent()))
                ? Collections.singletonList(1) : Collections.emptyList());
        // Counts the steps of session s2 before the new one, so the wait below can tell when the
        // list has grown.
        int before = server.store.find("Action", where("chapterId", "s2")).size();

        // Called directly, as a choice made on the type sheet would call it.
        sessions.onActionTypeSelected("video");
        // Once s2 has more steps than before, takes every video step, and uses the last one the
        // store lists as the step just made.
        List<Map<String, Object>> created = await(() -> server.store.find("Action", where("chapterId", "s2")).size() > before
                ? server.store.find("Action", where("contentType", "video")) : Collections.<Map<String, Object>>emptyList());
        Map<String, Object> step = created.get(created.size() - 1);
        assertEquals("p1", step.get("courseId"));
        // Waits for the session screen to start the new step's editor.
        List<Intent> opened = await(() -> {
            Intent next = shadowOf(sessions).getNextStartedActivity();
            return next == null ? Collections.<Intent>emptyList() : Collections.singletonList(next);
        });
        // A video step opens EditWatchActionActivity, the same pairing the first test uses.
        assertEquals(EditWatchActionActivity.class.getName(), opened.get(0).getComponent().getClassName());
        BaseEditActionActivity<?> editor = Robolectric.buildActivity(EditWatchActionActivity.class, opened.get(0)).setup().get();
        await(() -> editor.actionTitle.getText().length() > 0 ? Collections.singletonList(1) : Collections.emptyList());
        // The editor must load the title the backend gave the new step.
        assertEquals(step.get("title"), editor.actionTitle.getText().toString());
    }
}

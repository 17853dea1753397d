/*
 * Drives the program editor under Robolectric against the backend that CuratorSession provides,
 * checking that each edit reaches the stored Course record. Each test selects program c1-p1, opens
 * the screen for it and waits until the loaded program shows. It then feeds one edit in as a
 * screen result or through an EditProgramCallback, taps save, and polls server.store until Course
 * p1 carries the change. Every wait passes await a lambda that returns a one-element list once its
 * condition holds and an empty list before.
 */
package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EditProgramActivityTest extends CuratorSession {

    /** A description written in the text editor and saved reaches the program on the backend. */
    @Test
    public void savedDescriptionReachesTheProgram() throws Exception {
        selectProgram("c1-p1");
        // The key joins company and course ids with a dash, so c1-p1 names course p1, the record
        // read back below.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1");
        EditProgramActivity screen = Robolectric.buildActivity(EditProgramActivity.class, intent).setup().get();
        // Loading is asynchronous; either a filled title or an enabled save shows the program has
        // arrived.
        await(() -> screen.save.isEnabled() || !screen.courseTitle.getText().toString().isEmpty()
                ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        // Hands the screen a result for request 222 carrying the new description under edit_text.
        screen.onActivityResult(222, Activity.RESULT_OK, new Intent().putExtra("edit_text", "Lift with your legs."));
        // Save turns on only once the screen has taken the edit, so clicking earlier could do
        // nothing.
        await(() -> screen.save.isEnabled() ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        screen.save.performClick();

        // The save is asynchronous, so the stored record is polled before it is read.
        await(() -> "Lift with your legs.".equals(server.store.get("Course", "p1").get("description"))
                ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        Map<String, Object> course = server.store.get("Course", "p1");
        assertEquals("Lift with your legs.", course.get("description"));
        // The unchanged tagline went out as null: the stored one stays.
        assertEquals("Five short sessions", course.get("tagline"));
    }

    /** A cropped picture is uploaded to the address the file service hands out, and the program keeps its url. */
    @Test
    public void savedPictureIsUploadedAndKept() throws Exception {
        selectProgram("c1-p1");
        EditProgramActivity screen = Robolectric.buildActivity(EditProgramActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1")).setup().get();
        // Waits for the loaded title before editing, as the first test does.
        await(() -> screen.courseTitle.getText().toString().isEmpty() ? java.util.Collections.emptyList() : java.util.Collections.singletonList(1));
        java.io.File picture = java.io.File.createTempFile("cover", ".png");
        // The file holds just the first four bytes of the PNG file signature.
        java.nio.file.Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // Request 116 delivers the picture as a file uri in the result's data.
        screen.onActivityResult(116, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        await(() -> screen.save.isEnabled() ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        screen.save.performClick();

        // Waits for a File record marked uploaded and takes the first one.
        Map<String, Object> file = awaitStored("File", where("uploaded", true)).get(0);
        assertEquals(picture.getName(), file.get("name"));
        assertEquals("course:p1:public", file.get("target"));
        await(() -> server.store.get("Course", "p1").get("imageUrl") != null ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        // The url is built from the server address, the file id and its name: a file with id 7
        // named cover1.png gives the server url followed by /files/7/cover1.png.
        assertEquals(server.url() + "/files/" + file.get("id") + "/" + picture.getName(), server.store.get("Course", "p1").get("imageUrl"));
    }

    /** An untouched program offers no save; a curator title worded as the program's title is a change, and it is saved. */
    @Test
    public void curatorTitleLikeTheProgramTitleIsSaved() throws Exception {
        selectProgram("c1-p1");
        EditProgramActivity screen = Robolectric.buildActivity(EditProgramActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1")).setup().get();
        await(() -> screen.courseTitle.getText().toString().isEmpty() ? java.util.Collections.emptyList() : java.util.Collections.singletonList(1));
        // Runs the main looper twenty times with 50 ms pauses, about a second, so late loads
        // settle before save is checked as still off.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.save.isEnabled());
        // Feeds the text through the callback built with 2; the assertions below show it lands in
        // curatorTitle.
        new EditProgramCallback(screen, 2).onTextReady("Safe lifting");
        await(() -> screen.save.isEnabled() ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        screen.save.performClick();

        await(() -> "Safe lifting".equals(server.store.get("Course", "p1").get("curatorTitle"))
                ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        assertEquals("Safe lifting", server.store.get("Course", "p1").get("curatorTitle"));
    }
}

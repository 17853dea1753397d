package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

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
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1");
        EditProgramActivity screen = Robolectric.buildActivity(EditProgramActivity.class, intent).setup().get();
        await(() -> screen.save.isEnabled() || !screen.courseTitle.getText().toString().isEmpty()
                ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        screen.onActivityResult(222, Activity.RESULT_OK, new Intent().putExtra("edit_text", "Lift with your legs."));
        await(() -> screen.save.isEnabled() ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        screen.save.performClick();

        await(() -> "Lift with your legs.".equals(server.store.get("Course", "p1").get("description"))
                ? java.util.Collections.singletonList(1) : java.util.Collections.emptyList());
        Map<String, Object> course = server.store.get("Course", "p1");
        assertEquals("Lift with your legs.", course.get("description"));
    }
}

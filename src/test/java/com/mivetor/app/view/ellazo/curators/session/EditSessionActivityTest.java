package com.mivetor.app.view.ellazo.curators.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditSessionActivityTest extends CuratorSession {

    /** "Edit sessions" on the program opens the session editor with the program's sessions. */
    @Test
    public void editSessionsOpensTheSessionEditor() throws Exception {
        EditSessionActivity screen = openSessions();
        System.out.println("chapters " + screen.chapterAdapter.items + " items " + screen.sessionAdapter.items + " title " + screen.title.getText());
    }

    static EditSessionActivity openSessions() throws Exception {
        selectProgram("c1-p1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1");
        EditProgramActivity program = Robolectric.buildActivity(EditProgramActivity.class, intent).setup().get();
        View editSessions = program.findViewById(R.id.editSessions);
        await(() -> Boolean.FALSE.equals(editSessions.getTag()) ? Collections.singletonList(1) : Collections.emptyList());
        editSessions.performClick();
        Intent next = shadowOf(program).getNextStartedActivity();
        assertEquals(EditSessionActivity.class.getName(), next.getComponent().getClassName());
        EditSessionActivity screen = Robolectric.buildActivity(EditSessionActivity.class, next).setup().get();
        await(() -> screen.chapterAdapter.items == null ? Collections.emptyList() : screen.chapterAdapter.items);
        return screen;
    }
}

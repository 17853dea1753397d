package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import templates.ProgramTemplate;

@RunWith(RobolectricTestRunner.class)
public class ProgramNameActivityTest extends CuratorSession {

    /**
     * Naming a program made from the empty template creates it on the backend, with a first session; the app
     * then makes it the user's current program (in its test group) and opens it in the program editor.
     */
    @Test
    public void nextCreatesTheNamedProgram() throws Exception {
        selectProgram("c1-p1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProgramNameActivity.class)
                .putExtra("expand_template", new ProgramTemplate(ProgramTemplateType.EMPTY, null, null, null, null, null, null, null, 1022));
        ProgramNameActivity screen = Robolectric.buildActivity(ProgramNameActivity.class, intent).setup().get();
        screen.initialProgramTitle.setText("Forklift basics");
        assertEquals(true, screen.nextBtn.isEnabled());
        screen.footerParent.performClick();

        List<Map<String, Object>> created = awaitStored("Course", where("title", "Forklift basics"));
        assertEquals(1, created.size());
        assertEquals(true, created.get(0).get("createFirstChapter"));
        String key = created.get(0).get("testCompanyId") + "-" + created.get(0).get("id");
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(EditProgramActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getStringExtra("companyIdcourseId"));
        assertEquals(key, ((Map<?, ?>) server.store.get("User", "u1").get("profile")).get("currentSubscription"));
    }
}

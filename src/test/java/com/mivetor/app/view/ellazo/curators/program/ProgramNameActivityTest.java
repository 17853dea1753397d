package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import templates.ProgramTemplate;

@RunWith(RobolectricTestRunner.class)
public class ProgramNameActivityTest extends CuratorSession {

    /** Naming a program made from the empty template creates it on the backend, with a first session. */
    @Test
    public void nextCreatesTheNamedProgram() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProgramNameActivity.class)
                .putExtra("expand_template", new ProgramTemplate(ProgramTemplateType.EMPTY, null, null, null, null, null, null, null, 1022));
        ProgramNameActivity screen = Robolectric.buildActivity(ProgramNameActivity.class, intent).setup().get();
        screen.initialProgramTitle.setText("Forklift basics");
        assertEquals(true, screen.nextBtn.isEnabled());
        screen.footerParent.performClick();

        List<Map<String, Object>> created = awaitStored("Course", where("title", "Forklift basics"));
        assertEquals(1, created.size());
        assertEquals(true, created.get(0).get("createFirstChapter"));
    }
}

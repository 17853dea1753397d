/*
 * Opens the feedback screen for program c1-p1 after selecting it through CuratorSession, waits for
 * the adapter's visible items, lays the list out by hand and looks for the review's text.
 */
package com.mivetor.app.view.maps;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsFeedbackActivityTest extends CuratorSession {

    /** The program's feedback screen (as SessionFragment.openMapsFeedback opens it) lists the review the program got. */
    @Test
    public void feedbackListsTheReview() throws Exception {
        selectProgram("c1-p1");
        MapsFeedbackActivity screen = Robolectric.buildActivity(MapsFeedbackActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MapsFeedbackActivity.class)
                        .putExtra("companyIdcourseId", "c1-p1")).setup().get();
        // The returned items serve as the failure message for the assertion below.
        List<?> shown = await(() -> screen.feedbackAdapter.visibleItems);
        // Without a measure and layout pass the RecyclerView binds no rows, so the text search
        // would find nothing.
        screen.feedbackRV.measure(0, 0);
        screen.feedbackRV.layout(0, 0, 800, 1200);
        assertTrue(shown.toString(), SubmitProgramActivityTest.contains(screen.feedbackRV, "Good posture, keep the load closer."));
    }
}

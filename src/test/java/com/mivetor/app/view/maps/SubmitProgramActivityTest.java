/*
 * Submits the selected program to an endorser and checks both the backend store and the screen.
 * The screen is built directly with Robolectric after the inherited session picks a program. The
 * endorser fields are filled, and the test waits for the submit button to become enabled before
 * clicking it. It then reads the stored Review row and searches the latest dialog's view tree for
 * the success string.
 */
package com.mivetor.app.view.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SubmitProgramActivityTest extends CuratorSession {

    /** The program sent to an endorser for review is kept as submitted, and the screen says it was sent. */
    @Test
    public void submittedProgramShowsSuccess() throws Exception {
        selectProgram("c1-p1");
        SubmitProgramActivity screen = Robolectric.buildActivity(SubmitProgramActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SubmitProgramActivity.class)).setup().get();
        screen.endorserName.setText("Ben Ortiz");
        screen.endorserEmail.setText("ben@example.com");
        // Each wait here reports readiness as a list: one element once the condition holds, empty
        // while it does not. The click therefore comes only after the submit button turns enabled.
        await(() -> screen.submit.isEnabled() ? List.of(1) : List.of());
        screen.submit.performClick();

        // The review is looked up by the course part of the selected program, p1, and only the
        // first match is checked.
        Map<String, Object> review = awaitStored("Review", where("courseId", "p1")).get(0);
        assertEquals("submitted", review.get("status"));
        String success = screen.getString(R.string.manual_reviews_sumbit_sucess_text);
        // The success text sits somewhere inside the dialog's layout, so the whole decor view is
        // walked. The size check turns the awaited list back into a true or false.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), success) ? List.of(1) : List.of()).size() == 1);
    }

    /**
     * A depth-first search returns true at the first TextView whose characters equal the text.
     * contentEquals compares a styled CharSequence by its characters alone. A leaf that is neither
     * a TextView nor a ViewGroup yields false.
     */
    static boolean contains(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

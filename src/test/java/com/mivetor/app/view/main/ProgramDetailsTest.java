/*
 * Uses CuratorSession's program selection and await helper. It selects c1-p1 and builds
 * CourseActivity with the extras a home card uses. It checks that the count labels read as words
 * and that the manage menu stays hidden for a user without a plan. It then rebuilds the share
 * screen from the intent the share button started.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A program's details page, opened as a home program card opens it, and its share button. */
@RunWith(RobolectricTestRunner.class)
public class ProgramDetailsTest extends CuratorSession {

    @Test
    public void labelsReadAsWordsAndShareOpensTheShareScreen() throws Exception {
        selectProgram("c1-p1");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), CourseActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1");
        CourseActivity program = Robolectric.buildActivity(CourseActivity.class, open).setup().get();
        TextView title = program.findViewById(R.id.title);
        // await is given an empty list while the title is blank and a one-element list once it is
        // filled, which ends the wait.
        await(() -> title.getText().length() == 0 ? Collections.emptyList() : Collections.singletonList(1));
        // The labels beside the counts must be the words themselves.
        assertEquals("sessions", ((TextView) program.findViewById(R.id.courseSessionText)).getText().toString());
        assertEquals("minutes", ((TextView) program.findViewById(R.id.courseHoursText)).getText().toString());
        // u1 has no plan: no manage menu.
        assertEquals(android.view.View.INVISIBLE, program.moreIcon.getVisibility());

        program.findViewById(R.id.shareProgram).performClick();
        // Robolectric records the started intent instead of launching the screen, so it is read
        // back here to build the share screen by hand.
        Intent share = shadowOf(program).getNextStartedActivity();
        // Android hands the new screen its extras through a Parcel.
        Parcel parcel = Parcel.obtain();
        share.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ShareProgramActivity screen = Robolectric.buildActivity(ShareProgramActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // Only at least one tab is required, not an exact number.
        assertTrue(screen.tabsAdapter.getItemCount() >= 1);
    }
}

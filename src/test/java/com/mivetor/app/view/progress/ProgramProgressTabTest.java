package com.mivetor.app.view.progress;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.ScreenBSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;

/** Job 9: the program screen's progress tab lists the sessions of p1. */
@RunWith(RobolectricTestRunner.class)
public class ProgramProgressTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void progressTabListsTheSessions() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        main.viewPager.setCurrentItem(3);
        MyProgressFragment progress = (MyProgressFragment) main.pagerAdapter.getItem(3);
        Learner.waitFor(() -> progress.adapter != null && progress.adapter.getItemCount() > 4);
        // Scrolled through as the learner does: the session rows lie below the program's header.
        RecyclerView list = progress.getView().findViewById(R.id.progressRecyclerView);
        Set<String> seen = new LinkedHashSet<>();
        for (int row = 0; row < progress.adapter.getItemCount(); row++) {
            list.scrollToPosition(row);
            Learner.idle();
            seen.addAll(texts(list));
        }
        assertTrue(seen.toString(), seen.containsAll(List.of("1 Posture", "2 Team lifts")));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}

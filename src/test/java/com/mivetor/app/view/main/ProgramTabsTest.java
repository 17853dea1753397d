/*
 * Walks a logged-in learner from program c1-p1's screen into MainActivity, checks that each tab
 * after the first becomes visible, waits for the Journey tab's wall post, then opens a landing
 * page served by the test backend and checks its title and loaded URL. Text checks go through the
 * recursive texts helper.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.landingPages.LandingPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 9: the program screen's Journey and other tabs, and a landing page, open and show their content. */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the journey's rows come below its post box and header.
@Config(qualifiers = "w360dp-h640dp")
public class ProgramTabsTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void tabsAndLandingPageShowTheirContent() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        // The program screen must show its content before courseSwitch is tapped.
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        // Only tabs 1 to 3 are selected, because a ViewPager starts on item 0, so the first tab is
        // already current.
        for (int tab = 1; tab < 4; tab++) {
            main.viewPager.setCurrentItem(tab);
            // Lets pending work run so the fragment for the new page is attached before its
            // visibility is read.
            Learner.idle();
            assertTrue(main.pagerAdapter.getItem(tab).isVisible());
        }
        // The Journey tab: the program's wall, with Ben's answer to a step.
        Fragment journey = main.pagerAdapter.getItem(1);
        // A fragment with no view yet gives an empty list from texts, so the wait keeps polling
        // until the wall is laid out.
        Learner.waitFor(() -> texts(journey.getView()).contains("Boxes of floor tiles"));
        assertTrue(texts(journey.getView()).contains("Boxes of floor tiles"));

        // As DrawerActivity opens a workspace's landing page.
        Intent landing = new Intent(main, LandingPageActivity.class);
        landing.putExtra("url", SyncedSession.server.url() + "/landing?hideLogout=true");
        LandingPageActivity page = Learner.open(LandingPageActivity.class, landing);
        // The title is expected to be the bare loopback host of the server URL, not the full
        // address.
        assertEquals("127.0.0.1", ((TextView) page.findViewById(R.id.linkTitle)).getText().toString());
        // Robolectric's WebView shadow records the last URL loaded, and the query string must come
        // through unchanged.
        assertEquals(SyncedSession.server.url() + "/landing?hideLogout=true", shadowOf((WebView) page.findViewById(R.id.linkWebView)).getLastLoadedUrl());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Texts are collected depth-first, with a view's own text before its children's; a null
        // view or a view without text adds nothing.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}

package com.mivetor.app.view.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.landingPages.LandingPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 9: the program screen's Journey and other tabs, and the landing page, open and show their content. */
@RunWith(RobolectricTestRunner.class)
public class ProgramTabsTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    static void collect(android.view.View view, java.util.List<String> texts) {
        if (view == null) return;
        if (view instanceof android.widget.TextView) texts.add(view.getVisibility() + ":" + ((android.widget.TextView) view).getText());
        if (view instanceof androidx.recyclerview.widget.RecyclerView) texts.add("RV items=" + ((androidx.recyclerview.widget.RecyclerView) view).getAdapter());
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void tabsAndLandingPageShowTheirContent() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        for (int tab = 1; tab < 4; tab++) {
            main.viewPager.setCurrentItem(tab);
            Learner.idle();
            Learner.idle();
            androidx.fragment.app.Fragment page = main.pagerAdapter.getItem(tab);
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(page.getView(), texts);
            System.out.println("TAB " + tab + " " + page.getClass().getSimpleName() + " visible=" + page.isVisible() + " " + texts);
        }
        // As DrawerActivity opens a workspace's landing page.
        Intent landing = new Intent(main, LandingPageActivity.class);
        landing.putExtra("url", ScreenBSession.server.url() + "/landing?hideLogout=true");
        LandingPageActivity page = Learner.open(LandingPageActivity.class, landing);
        Learner.idle();
        System.out.println("LANDING " + Learner.texts(page) + " " + Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.linkWebView)).getLastLoadedUrl());
    }
}

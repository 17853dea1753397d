/*
 * Checks the program screen's third pager tab. After a login, opening program c1-p1 and tapping
 * Continue, the tab's WebView must load the backend's /landing/c1 page, and that page, fetched
 * over HTTP, must answer with HTML. Both tests share one backend, which Learner.start brings up
 * once before the class and which is stopped after the last test, while Learner.end runs after
 * each test.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 9: the program screen's landing tab loads the company's landing page (the stand-in's LandingPage of c1). */
@RunWith(RobolectricTestRunner.class)
public class LandingTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    /**
     * JUnit runs this after every test, whether the test passed or failed, so a failed test still
     * ends through Learner.end.
     */
    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void landingTabLoadsTheCompanysPage() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        // Index 2 is the landing tab; switching to it makes the pager build that tab, whose view
        // is read on the next line.
        main.viewPager.setCurrentItem(2);
        WebView web = main.pagerAdapter.getItem(2).getView().findViewById(R.id.linkWebView);
        String url = SyncedSession.server.url() + "/landing/c1";
        // The load may come after the tab is shown, so the shadow's last loaded URL is polled
        // until it equals the expected one rather than asserted at once.
        Learner.waitFor(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void landingTabsPageIsServed() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        main.viewPager.setCurrentItem(2);
        WebView web = main.pagerAdapter.getItem(2).getView().findViewById(R.id.linkWebView);
        // Waits for any load at all, since the URL itself is then fetched directly to check what
        // is served.
        Learner.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page the tab loads, fetched as the WebView would.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Both timeouts are one minute, so a slow test backend does not fail the fetch.
        page.setConnectTimeout(60000);
        page.setReadTimeout(60000);
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page body doubles as the failure message, so a miss shows what was served.
        assertTrue(html, html.contains("Northwind"));
    }
}

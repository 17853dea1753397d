package com.mivetor.app.view.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mivetor.app.view.initial.Accounts;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a log-in from the launcher, the by-name and by-group tabs list the user's programs. */
@RunWith(RobolectricTestRunner.class)
public class HomeProgramTabsTest {
    @BeforeClass
    public static void start() throws Exception {
        Accounts.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @Test
    public void programTabsListThePrograms() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        home.tabLayout.getTabAt(1).select();
        assertTrue(shows(home, 1, "Safe lifting", "First aid basics"));

        home.tabLayout.getTabAt(2).select();
        // The by-group tab lists the workspace; a tap on it opens its programs.
        assertTrue(shows(home, 2, "Northwind"));
        ViewGroup list = home.homePagerAdapter.fragments.get(2).getView().findViewById(com.mivetor.app.R.id.programsRecyclerView);
        for (View row : WorkspaceSwitchTest.rows(list)) {
            if (WorkspaceSwitchTest.texts(row).contains("Northwind")) row.performClick();
        }
        assertTrue(shows(home, 2, "Safe lifting", "First aid basics"));
    }

    /** Whether the tab comes to show all the given texts. */
    private static boolean shows(DrawerActivity home, int tab, String... texts) throws Exception {
        List<String> shown = null;
        for (int i = 0; i < 100 && (shown == null || !shown.containsAll(List.of(texts))); i++) {
            Accounts.settle();
            shown = WorkspaceSwitchTest.texts(home.homePagerAdapter.fragments.get(tab).getView());
        }
        System.out.println("tab " + tab + ": " + shown);
        return shown.containsAll(List.of(texts));
    }
}

/*
 * Drives explore search from a logged-in home screen through its category filter screen, against a
 * backend started once for the class. Each test finds the Explore fragment, polls until its list
 * has laid out the search button, opens search and then the filter screen, reading what is shown
 * by flattening a laid-out view tree into pipe-separated text. The second test also carries the
 * filter's result back to search by hand, then types a query and waits for the list to shrink.
 * Small static helpers do the polling, layout, row lookup and text flattening.
 */
package com.mivetor.app.view.explore.main;

import com.mivetor.app.view.explore.categories.ExploreSearchCategoriesActivity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.explore.search.ExploreSearchActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher after a log-in: explore search's filter screen lists the course categories the sync stored. */
@RunWith(RobolectricTestRunner.class)
public class ExploreFilterTest {
    /**
     * Runs once before any test; the matching class teardown stops the same backend after all
     * tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Accounts.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    /**
     * Runs after each test, so whatever Learner.end clears does not carry into the next test's
     * log-in.
     */
    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void theFilterScreenListsTheCategories() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreFragment).findFirst().get();
        // The search button lives in a recycler row that exists only once data has arrived and the
        // list is laid out, so this polls up to 200 settle turns; if it never appears, the next
        // line's performClick throws a NullPointerException.
        for (int i = 0; i < 200 && laidOut(explore.recyclerView).findViewById(R.id.searchButton) == null; i++) Accounts.settle();
        explore.recyclerView.findViewById(R.id.searchButton).performClick();
        ExploreSearchActivity search = (ExploreSearchActivity) Accounts.next(home);
        search.findViewById(R.id.currentFilter).performClick();
        ExploreSearchCategoriesActivity filter = (ExploreSearchCategoriesActivity) Accounts.next(search);
        // Starts empty so the loop body runs at least once; the loop waits only for "Health", and
        // the assertion then also demands "Safety", printing the whole flattened text if it fails.
        String shown = "";
        for (int i = 0; i < 200 && !shown.contains("Health"); i++) {
            Accounts.settle();
            shown = text(laidOut(filter.findViewById(R.id.recyclerView)));
        }
        assertTrue(shown, shown.contains("Safety") && shown.contains("Health"));
    }

    @Test
    public void aQueryNarrowsTheListAfterACategoryFilter() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreFragment).findFirst().get();
        for (int i = 0; i < 200 && laidOut(explore.recyclerView).findViewById(R.id.searchButton) == null; i++) Accounts.settle();
        explore.recyclerView.findViewById(R.id.searchButton).performClick();
        ExploreSearchActivity search = (ExploreSearchActivity) Accounts.next(home);
        // The filter screen: tick Safety, Apply; its answer goes back to the search screen as Android hands it.
        search.findViewById(R.id.currentFilter).performClick();
        ExploreSearchCategoriesActivity filter = (ExploreSearchCategoriesActivity) Accounts.next(search);
        View safety = null;
        for (int i = 0; i < 200 && safety == null; i++) {
            Accounts.settle();
            // row matches on the text followed by "|", so a row flattened as "Safety|3 programs|"
            // matches, while one reading "Safety tips|" does not.
            safety = row(laidOut(filter.findViewById(R.id.recyclerView)), "Safety");
        }
        // Clicks the first CompoundButton found depth-first inside the matched row.
        checkBox(safety).performClick();
        filter.findViewById(R.id.apply).performClick();
        // Robolectric does not hand a finished activity's result to its caller on its own;
        // receiveResult looks up the request code search used when it started the filter's intent
        // and delivers the filter's result code and data to search.
        org.robolectric.Shadows.shadowOf(search).receiveResult(filter.getIntent(),
                org.robolectric.Shadows.shadowOf(filter).getResultCode(), org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        String shown = "";
        // Up to 400 steps of about 50 ms each, roughly 20 seconds, waiting for the filtered list
        // to bind.
        for (int i = 0; i < 400 && !shown.contains("Fire safety"); i++) {
            step();
            shown = text(laidOut(search.findViewById(R.id.recyclerViewPrograms)));
        }
        assertTrue(shown, shown.contains("Safe lifting") && shown.contains("Fire safety"));
        // Then a query narrows the category's programs.
        ((androidx.appcompat.widget.SearchView) search.findViewById(R.id.searchView)).setQuery("lifting", true);
        // The condition is inverted here: it polls while "Fire safety" is still shown and stops
        // once the query's result has dropped it.
        for (int i = 0; i < 400 && shown.contains("Fire safety"); i++) {
            step();
            shown = text(laidOut(search.findViewById(R.id.recyclerViewPrograms)));
        }
        assertTrue(shown, shown.contains("Safe lifting") && !shown.contains("Fire safety"));
    }

    /** One short turn of the main thread (the waits above poll up to 400 of them). */
    static void step() throws Exception {
        // Runs every task already queued on the main looper.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Gives work on other threads time to finish and post its results back before the next
        // idle.
        Thread.sleep(50);
    }

    /** The list's row (a direct child) that shows the text. */
    static View row(View list, String shows) {
        // Only direct children are tested, so a match anywhere inside a row returns the row
        // itself; returns null when no row matches.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (text(((ViewGroup) list).getChildAt(i)).contains(shows + "|")) {
                return ((ViewGroup) list).getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the view itself when it is a CompoundButton (a check box, switch or radio button),
     * otherwise the first one found among its children in order, otherwise null.
     */
    static View checkBox(View view) {
        if (view instanceof android.widget.CompoundButton) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = checkBox(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View laidOut(View view) {
        // Exactly 1080 px wide and at most 4000 px high, so a RecyclerView binds and attaches
        // enough rows to fill that area; without this it has no children to read. The same view is
        // returned so calls can chain.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    static String text(View view) {
        // Pre-order: a TextView adds its text plus "|", then children follow, so a row with "Safe
        // lifting" over "3 lessons" gives "Safe lifting|3 lessons|"; other views add nothing
        // themselves.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}

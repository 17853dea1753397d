/*
 * Drives the home screen's second tab under Robolectric, with the seeded user logged in through
 * Accounts.home against the backend server the class starts once. The test selects the tab, finds
 * its filter list and program list, and taps filter rows, checking each outcome through until,
 * because the program list fills in after background work. rows lays out the whole tab before
 * reading children, since a RecyclerView only attaches row views during layout. texts and row
 * build on rows and on WorkspaceSwitchTest.texts, which reads the strings inside each row.
 */
package com.mivetor.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Accounts;

import java.util.List;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The by-name tab shows its filter rows, and a tapped filter changes the programs listed. */
@RunWith(RobolectricTestRunner.class)
public class ProgramFilterTest {
    /**
     * Runs once for the class, so every test here shares one backend and its seeded data.
     */
    @BeforeClass
    public static void start() throws Exception {
        Accounts.startBackend();
    }

    /**
     * Stops the server started above once all tests in the class have run.
     */
    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @Test
    public void tappedFilterChangesThePrograms() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        // Tab indexes start at zero, so this selects the second tab; the fragment read on the next
        // line must use the same index.
        home.tabLayout.getTabAt(1).select();
        View tab = home.homePagerAdapter.fragments.get(1).getView();
        ViewGroup filters = tab.findViewById(R.id.programFilterRv);
        ViewGroup programs = tab.findViewById(R.id.programsRecyclerView);
        // Polls instead of asserting at once, because the programs arrive only after the login's
        // sync reaches the tab.
        assertTrue(until(programs, shown -> shown.containsAll(List.of("Safe lifting", "First aid basics"))));
        // assertEquals on lists compares order too, so the filter rows must be laid out in exactly
        // this order, one text each.
        assertEquals(List.of("Program filter all", "Program filter my list", "Program filter curated"), texts(tab, filters));
        // Curated keeps the programs whose course the user curates: none of Ana's.
        row(tab, filters, "Program filter curated").performClick();
        // Passes only when the program list shows no visible text at all, so any text inside it,
        // even a placeholder row, keeps it from passing.
        assertTrue(until(programs, List::isEmpty));
        // Tapping back to the first filter must restore both programs, showing that the curated
        // filter's narrowing can be undone.
        row(tab, filters, "Program filter all").performClick();
        assertTrue(until(programs, shown -> shown.containsAll(List.of("Safe lifting", "First aid basics"))));
    }

    /** The filter rows as the tab lays them out on a phone-sized screen (the list is as tall as its rows). */
    private static List<View> rows(View tab, ViewGroup list) {
        // Measures and lays out the whole tab, not just the list, so the list gets its size from
        // the tab's layout and creates its rows for that height.
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1920);
        List<View> rows = new java.util.ArrayList<>();
        // Only attached children are read; a row scrolled out of the laid-out height would be
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> texts(View tab, ViewGroup list) {
        List<String> out = new java.util.ArrayList<>();
        // Appends each row's strings in row order, so a row with two texts adds two entries.
        for (View row : rows(tab, list)) out.addAll(WorkspaceSwitchTest.texts(row));
        return out;
    }

    private static View row(View tab, ViewGroup list, String text) {
        for (View row : rows(tab, list)) {
            // Matches the exact string among the row's texts, not a substring.
            if (WorkspaceSwitchTest.texts(row).contains(text)) return row;
        }
        // The failure message lists every filter text found, to show what the tab did lay out.
        throw new AssertionError("no row " + text + " in " + texts(tab, list));
    }

    /** Whether the list comes to show texts that pass the check. */
    private static boolean until(ViewGroup list, Predicate<List<String>> check) throws Exception {
        // Reads once before looping, so a check that already holds costs no waiting.
        List<String> shown = WorkspaceSwitchTest.texts(list);
        // At most 100 rounds, each an Accounts.settle of 20 idles with 50 ms sleeps, so up to
        // about 100 seconds before giving up.
        for (int i = 0; i < 100 && !check.test(shown); i++) {
            Accounts.settle();
            shown = WorkspaceSwitchTest.texts(list);
        }
        // Prints the last texts seen, which shows what the list held when a check fails.
        System.out.println("programs: " + shown);
        // Returns the final check, so after a timeout the caller's assertTrue fails instead of
        // this method throwing.
        return check.test(shown);
    }
}

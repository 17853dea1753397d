package com.mivetor.app.view.explore.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.explore.search.ExploreSearchActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the launcher after a log-in: the Explore tab lists the catalogue by category under the categories' titles,
 * and its search applies a category.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        Accounts.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @Test
    public void exploreListsTheCatalogueAndFiltersByCategory() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreFragment).findFirst().get();
        RecyclerView list = explore.recyclerView;
        for (int i = 0; i < 200 && !text(laidOut(list)).contains("Safe lifting"); i++) Accounts.settle();
        // The catalogue: one row per category, each with its program.
        assertTrue(text(list).contains("Safe lifting") && text(list).contains("First aid basics"));
        // Each heading is the app's title of its category's code (the seed's LF and LS), none "uncategorized".
        assertTrue(text(list), text(list).contains(home.getString(R.string.course_category_lf_title) + "|Safe lifting")
                && text(list).contains(home.getString(R.string.course_category_ls_title) + "|First aid basics"));

        list.findViewById(R.id.searchButton).performClick();
        ExploreSearchActivity search = (ExploreSearchActivity) Accounts.next(home);
        // A category row of the search screen picks its category (ActionClickListener 6).
        search.setCategoryId("LF");
        for (int i = 0; i < 100 && search.programAdapter.getItemCount() != 2; i++) Accounts.settle();
        // Only the programs of that category: the user's and the catalogue's.
        assertEquals(2, search.programAdapter.getItemCount());
        String shown = text(laidOut(search.findViewById(R.id.recyclerViewPrograms)));
        assertTrue(shown, shown.startsWith("Safe lifting") && shown.contains("Fire safety") && !shown.contains("First aid"));
    }

    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    private static String text(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}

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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher after a log-in: explore search's filter screen lists the course categories the sync stored. */
@RunWith(RobolectricTestRunner.class)
public class ExploreFilterTest {
    @BeforeClass
    public static void backend() throws Exception {
        Accounts.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @Test
    public void theFilterScreenListsTheCategories() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreFragment).findFirst().get();
        for (int i = 0; i < 200 && laidOut(explore.recyclerView).findViewById(R.id.searchButton) == null; i++) Accounts.settle();
        explore.recyclerView.findViewById(R.id.searchButton).performClick();
        ExploreSearchActivity search = (ExploreSearchActivity) Accounts.next(home);
        search.findViewById(R.id.currentFilter).performClick();
        ExploreSearchCategoriesActivity filter = (ExploreSearchCategoriesActivity) Accounts.next(search);
        String shown = "";
        for (int i = 0; i < 200 && !shown.contains("Health"); i++) {
            Accounts.settle();
            shown = text(laidOut(filter.findViewById(R.id.recyclerView)));
        }
        assertTrue(shown, shown.contains("Safety") && shown.contains("Health"));
    }

    static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    static String text(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}

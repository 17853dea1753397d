package com.mivetor.app.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.search.SearchData;
import com.mivetor.app.models.search.SearchWord;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A query submitted on the home search screen is kept as the newest recent search. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecentTest extends CuratorSession {

    @Test
    public void submittedQueryBecomesARecentSearch() throws Exception {
        // Opened as the home toolbar's search opens it (DrawerActivity).
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)).setup().get();
        search.searchField.setText("Safe");
        SearchActivity.onSearchEditorAction(search, EditorInfo.IME_ACTION_SEARCH);
        Realm realm = Realm.getDefaultInstance();
        // The row and its words (once, the row was read before its words).
        await(() -> realm.where(SearchData.class).findFirst() == null || realm.where(SearchData.class).findFirst().getSearchWords() == null
                ? Collections.emptyList() : realm.where(SearchData.class).findFirst().getSearchWords());
        assertEquals("Safe", ((SearchWord) realm.where(SearchData.class).findFirst().getSearchWords().get(0)).getSearchWord());
    }

    @Test
    public void typedQueryListsTheMatchingPrograms() throws Exception {
        // The home screen has synced the user's programs (Safe lifting, First aid basics) in workspace o1.
        selectProgram("c1-p1");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class)).setup().get();
        search.searchField.setText("Safe");
        SearchActivity.onSearchEditorAction(search, EditorInfo.IME_ACTION_SEARCH);
        // The programs tab (the pager's first page) lists what matches the query.
        List<String> shown = await(() -> {
            List<String> texts = new ArrayList<>();
            for (androidx.fragment.app.Fragment page : search.getSupportFragmentManager().getFragments()) {
                if (page instanceof SearchProgramFragment && page.getView() != null) {
                    texts(page.getView(), texts);
                }
            }
            // Before the query's turn (typing is debounced) the list holds all the user's programs.
            return texts.contains("Safe lifting") && !texts.contains("First aid basics") ? texts : Collections.<String>emptyList();
        });
        assertTrue(shown.toString(), shown.contains("Safe lifting"));
        assertFalse(shown.toString(), shown.contains("First aid basics"));
    }

    /** The texts a view shows, its lists laid out as on a phone screen. */
    private static void texts(android.view.View view, List<String> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}

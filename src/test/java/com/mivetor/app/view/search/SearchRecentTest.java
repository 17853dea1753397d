package com.mivetor.app.view.search;

import static org.junit.Assert.assertEquals;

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

import java.util.Collections;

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
}

/*
 * Opens the search screen directly and drives its editor-action handler. The search action
 * publishes the field's text, lower-cased, to a shared query stream and shows the tab bar. The
 * done action is not handled.
 */
package com.mivetor.app.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.initial.Learner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Each test builds its own fresh screen with a plain intent.
     */
    private SearchActivity open() {
        Context context = ApplicationProvider.getApplicationContext();
        // Opened the way the home screen opens it.
        return Robolectric.buildActivity(SearchActivity.class, new Intent(context, SearchActivity.class)).setup().get();
    }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void searchKeyPublishesTheQueryAndShowsTheTabs() {
        SearchActivity activity = open();
        activity.searchField.setText("Sales Basics");
        // The static handler returns true when it handles the action. Here "Sales Basics" becomes
        // "sales basics" on the stream.
        assertTrue(SearchActivity.onSearchEditorAction(activity, EditorInfo.IME_ACTION_SEARCH));
        // getValue reads the stream's latest published query.
        assertEquals("sales basics", SearchQueryEvents.queryStream.getValue());
        assertEquals(View.VISIBLE, activity.tabLayoutParent.getVisibility());
    }

    @Test
    public void otherEditorActionsAreNotHandled() {
        SearchActivity activity = open();
        // Only the search action is handled, so done returns false.
        assertFalse(SearchActivity.onSearchEditorAction(activity, EditorInfo.IME_ACTION_DONE));
    }
}

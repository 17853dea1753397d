/*
 * Builds the country code picker with Robolectric and checks what it lists. The first test checks
 * the default rows at the top. The second checks that the full list below them has no repeated
 * country code and only plus-and-digits prefixes, and that a search narrows the list to a single
 * row. A RecyclerView creates no child rows until it is measured and laid out, so each test does
 * that before reading children. The app state is reset after every test.
 */
package com.mivetor.app.view.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.models.country.CountryCode;
import com.mivetor.app.view.initial.Learner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeListTest {
    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void countriesShowWithTheirCodes() {
        // As the phone sign-up's country button opens the picker.
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CountryCodeActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.country_recycler_view);
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout to 1080 by 1920 then gives
        // the list room to create its first rows; without it, getChildCount stays 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);
        // The default countries come first, each with its name and dialling code.
        assertEquals("United States", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("+1", ((TextView) list.getChildAt(0).findViewById(R.id.code)).getText().toString());
    }

    @Test
    public void fullListHoldsEveryCountryOnce() {
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CountryCodeActivity.class)).setup().get();
        // Below the 3 defaults, the full list: each country once, with its code and dialling prefix.
        assertTrue(String.valueOf(picker.adapter.getItemCount()), picker.adapter.getItemCount() > 200);
        Set<String> codes = new HashSet<>();
        // Starting at index 3 keeps the default rows out of the duplicate check.
        for (CountryCode country : picker.adapter.items.subList(3, picker.adapter.items.size())) {
            // Set.add returns false for a code already seen, so a repeated code fails with that
            // country's name as the message.
            assertTrue(country.getCountryName(), codes.add(country.getCountryCode()));
            // A prefix such as "+81" matches, while "81" or a bare "+" does not.
            assertTrue(country.getCountryName(), country.getCountryPrefix().matches("\\+\\d+"));
        }
        // Searched for, a country shows once with its prefix.
        picker.searchField.setQuery("japan", false);
        RecyclerView list = picker.findViewById(R.id.country_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A single row means the default rows are not kept alongside the search result.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Japan", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("+81", ((TextView) list.getChildAt(0).findViewById(R.id.code)).getText().toString());
    }
}

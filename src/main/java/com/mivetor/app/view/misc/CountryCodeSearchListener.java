/*
 * Filters the country-code list as the search text changes and hands the result to the adapter.
 * Each keystroke rebuilds a fresh list from the activity's full code list, stores it and the query
 * on the activity's adapter, and redraws it. Submitting a query is left to the SearchView's
 * default handling.
 */
package com.mivetor.app.view.misc;

import androidx.appcompat.widget.SearchView;

import com.mivetor.app.models.country.CountryCode;

import java.util.ArrayList;

/**
 * The activity is read on every text change, so its adapter and all_codes must be set before the
 * search view starts calling back.
 */
public final class CountryCodeSearchListener implements SearchView.OnQueryTextListener {

        public final CountryCodeActivity activity;

        public CountryCodeSearchListener(CountryCodeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final boolean onQueryTextSubmit(String s) {
            return false;
        }

        @Override
        public final boolean onQueryTextChange(String text_original) {
            CountryCodeActivity activity = this.activity;
            CountryCodeAdapter adapter = activity.adapter;
            ArrayList<CountryCode> sourceData = activity.all_codes;

            // The adapter keeps the raw query.
            adapter.query = text_original;
            ArrayList<CountryCode> temp = new ArrayList<>();

            // With an empty query, the default items come first, followed by every named entry,
            // since the empty test below also passes for each of them.
            if (text_original.isEmpty()) {
                temp.addAll(adapter.defaultItems);
            }
            for (int i = 0; i < sourceData.size(); i++) {
                // Null entries and entries without a name are skipped, so getCountryName is never
                // called on a null value.
                if (sourceData.get(i) == null || sourceData.get(i).getCountryName() == null) {
                } else if (text_original.isEmpty() || sourceData.get(i).getCountryName().toLowerCase().contains(text_original.toLowerCase())) {
                    temp.add(sourceData.get(i));
                }
            }
            adapter.items = temp;
            adapter.notifyDataSetChanged();
            return true;
        }
    }

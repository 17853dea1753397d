/*
 * Country code picker screen. onCreate reads two string arrays from resources, turns each entry
 * into a CountryCode and hands both lists to CountryCodeAdapter, which lists the default codes
 * ahead of the full list in a vertical RecyclerView. Query changes in the search field go to a
 * CountryCodeSearchListener that holds this activity. A tapped row returns its code through
 * setResult under "extra_countrycode" and closes the screen.
 */
package com.mivetor.app.view.misc;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.models.country.CountryCode;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.views.layouts.LinearLayoutManagerWithSmoothScroller;

import java.util.ArrayList;

/**
 * Shows a list of country codes a user can pick from.
 */
public class CountryCodeActivity extends BaseActivity implements CountryCodeAdapter.CountryCodeListener {

    public static final int INITIAL_INDEX = 0;
    public CountryCodeAdapter adapter;

    /**
     * Every code from the full resource array, rebuilt on each onCreate.
     */
    public final ArrayList<CountryCode> all_codes = new ArrayList<>();

    @BindView(R.id.country_recycler_view)
    RecyclerView recycler;
    @BindView(R.id.searchField)
    SearchView searchField;
    @BindView(R.id.backArrow)
    ImageView searchClose;
    @BindView(R.id.toolbar_country_title)
    TextView title;

    /**
     * Codes from the default array, which the adapter shows first and uses to place the last
     * default row.
     */
    public final ArrayList<CountryCode> default_codes = new ArrayList<>();

    // Returns the layout resource for the activity
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_country_code;
    }

    // Initializes the activity and sets up the views and data
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchField.setOnQueryTextListener(new CountryCodeSearchListener(this));
        searchClose.setOnClickListener(new ClickDispatcher(23, this));
        String[] countryCodes = getResources().getStringArray(R.array.country_codes);
        // Clearing before filling keeps each list equal to its resource array, with no leftovers
        // from an earlier fill.
        all_codes.clear();
        for (String s : countryCodes) {
            all_codes.add(new CountryCode(s));
        }

        String[] defaultCodes = getResources().getStringArray(R.array.country_codes_default);
        default_codes.clear();
        for (String s : defaultCodes) {
            default_codes.add(new CountryCode(s));
        }
        // Vertical and not reversed, so the first adapter item sits at the top.
        LinearLayoutManagerWithSmoothScroller layoutManager =
                new LinearLayoutManagerWithSmoothScroller(LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        // The adapter copies both lists into one with the defaults first: with three default
        // entries, positions 0 to 2 show defaults and the full list starts at position 3.
        adapter = new CountryCodeAdapter(all_codes, default_codes, this);
        recycler.setAdapter(adapter);
    }

    /** Opens the picker; the picked CountryCode comes back as "extra_countrycode" under requestCode. */
    public static void startForResult(BaseActivity activity, int requestCode) {
        activity.startActivityForResultWithAnimation(new android.content.Intent(activity, CountryCodeActivity.class), requestCode);
    }
}

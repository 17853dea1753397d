/*
 * Recolors the tab titles whenever the pager changes page: the selected tab's text turns white and
 * the others turn deep gray. It walks the TabLayout's views directly, so it relies on the first
 * child being a ViewGroup that holds one ViewGroup per tab.
 */
package com.mivetor.app.view.search;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mivetor.app.R;

public final class SearchTabPageListener extends ViewPager2.OnPageChangeCallback {

    public final SearchActivity activity;

    public SearchTabPageListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        ViewGroup rootGroup = (ViewGroup) activity.tabLayout.getChildAt(0);
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) rootGroup.getChildAt(i);
            // Every TextView inside a tab is colored; other views are skipped.
            for (int j = 0; j < tab.getChildCount(); j++) {

                View tabViewChild = tab.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    // The selected tab is read from the TabLayout, not from the page position
                    // argument.
                    if (i == activity.tabLayout.getSelectedTabPosition()) {
                        ((TextView) tabViewChild).setTextColor(ContextCompat.getColor(activity, R.color.white));
                    } else {
                        ((TextView) tabViewChild).setTextColor(ContextCompat.getColor(activity, R.color.deep_gray));
                    }
                }
            }
        }
    }
}

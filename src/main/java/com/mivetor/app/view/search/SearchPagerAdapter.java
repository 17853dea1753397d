/*
 * Serves the search screen's ViewPager2 pages from a list of existing fragment instances instead
 * of creating new ones. The constructor seeds the list with fragments the activity's fragment
 * manager already holds that pass ProgramFilterPredicate(14). SearchActionConsumer kind 2 fills
 * the list only while it is empty, so seeded fragments win. Tab pairs each tab with its title
 * string resource.
 */
package com.mivetor.app.view.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivetor.app.R;
import com.mivetor.app.view.home.fragments.ProgramFilterPredicate;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public final class SearchPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public SearchPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        List list = (List) fragmentActivity.getSupportFragmentManager().getFragments().stream().filter(new ProgramFilterPredicate(14)).collect(Collectors.toList());
        if (!list.isEmpty()) {
            this.fragments.addAll(list);
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        // Returns the stored instance, so position i must be below getItemCount.
        return (Fragment) this.fragments.get(i);
    }

    public enum Tab {
        PROGRAMS(R.string.home_tab_programs),
        CONTENT(R.string.global_content);

        public final int titleRes;

        Tab(int titleRes) {
            this.titleRes = titleRes;
        }
    }
}

/*
 * Serves the home screen's ViewPager2 pages from a list of fragments built ahead of time. Page n
 * is simply fragments.get(n), and the page count depends on that list alone. The other lists and
 * selectedTab hold tab state that the activity keeps. TabViewHolder inflates one tab's custom
 * view, sets its title and text style, and receives its colour later through applyColor.
 */
package com.mivetor.app.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionRunnable;
import com.mivetor.app.view.misc.ColorRole;
import com.mivetor.app.view.misc.ThemeColorManager;
import com.mivetor.app.view.mivetor.Mivetor;

import java.util.ArrayList;

/**
 * Pages of the home screen. DrawerActivity fills fragments once (one per tab, in HomeTab order)
 * and rebuilds homeList, cachedList (one TabViewHolder per tab) and dataList (titles) on each
 * tab list.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {

    /**
     * The ordinal picks the fragment (ModelMappers case 28): 0 home, 1 programs by name,
     * 2 programs by group, 3 explore.
     */
    public enum HomeTab {
        HOME(0, R.string.tab_item_title_home, "Home", "Button Home Clicked"),
        PROGRAMS(1, R.string.tab_item_title_program, "Programs", "Button Programs Clicked"),
        GROUPS(2, R.string.tab_item_title_groups, "Groups", "Button Groups Clicked"),
        EXPLORE(3, R.string.tab_item_title_explore, "Explore", "Button Explore Clicked");

        /**
         * For every constant declared here, index matches the ordinal: HOME is 0 and EXPLORE is 3.
         */
        public final int index;
        public final int titleRes;
        public final String label;
        public final String eventName;

        HomeTab(int index, int titleRes, String label, String eventName) {
            this.index = index;
            this.titleRes = titleRes;
            this.label = label;
            this.eventName = eventName;
        }
    }

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<HomeTab> homeList = new ArrayList<>();
    public final ArrayList<TabViewHolder> cachedList = new ArrayList<>();
    public final ArrayList<String> dataList = new ArrayList<>();
    public HomeTab selectedTab = HomeTab.HOME;

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of creating a new one; position must be below
        // fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Counts fragments, not homeList, so a tab list longer than the fragment list adds no
        // pages.
        return fragments.size();
    }

    /**
     * The custom view of one home tab; the tint comes from the theme through ActionRunnable
     * case 22.
     */
    public static class TabViewHolder {
        public final View rootView;
        public final TextView textView;
        public final ThemeColorManager tinter;

        public TabViewHolder(Context context) {
            // Inflated with no parent, so no root layout parameters are applied here.
            rootView = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            textView = rootView.findViewById(R.id.menuText);
            // Each holder takes its own tinter from the application component; the context's
            // application must be Mivetor.
            tinter = ((Mivetor) context.getApplicationContext()).getComponent().createMiscPresenter();
        }

        public final void bindTab(HomeTab tab, boolean selected) {
            textView.setText(tab.titleRes);
            // A selected tab gets the bold style and is paired with listen_blue for the accent
            // colour; other tabs get the regular style and deep_gray.
            textView.setTextAppearance(selected ? R.style.Body1Bold_NotoSans : R.style.Body1Regular);
            tinter.fetchColor(rootView.getContext(), ColorRole.ACCENT,
                    selected ? R.color.listen_blue : R.color.deep_gray, new ActionRunnable(22, this));
        }

        public static void applyColor(TabViewHolder holder, Integer color) {
            // Receives the colour that fetchColor resolved and applies it to the title text only.
            holder.textView.setTextColor(color);
        }
    }
}

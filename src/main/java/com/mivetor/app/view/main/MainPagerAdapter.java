/*
 * Feeds the main view pager and its tab strip from the MainTab enum. The constructor builds, in
 * enum order, one tab holder, one title and one fragment per tab, so the three lists share
 * positions. getItem and getPageTitle read those lists by pager position, and setupIcons puts each
 * holder's view into a TabLayout. setTabTitle and setTabEnabled change the shared enum constants,
 * then refreshTabs rebinds every holder and draws only selectedTab as selected.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.journey.JourneyFragment;
import com.mivetor.app.view.landingPages.LandingPageFragment;
import com.mivetor.app.view.misc.ColorRole;
import com.mivetor.app.view.misc.ThemeColorManager;
import com.mivetor.app.view.progress.MyProgressFragment;
import com.mivetor.app.view.session.SessionFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * View pager adapter use for the tabs
 * This class will manage which fragment is shown when a tab is selected.
 */
public final class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * The lists are filled in values() order but read back by tab.index. That works only while
     * each constant's index equals its declaration position.
     */
    public final ArrayList<TabViewHolder> tabHolders = new ArrayList<>();
    /**
     * One fragment per tab, in MainTab order, reused from the fragment manager when it holds one
     * of the tab's class, else new.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Read by refreshTabs to decide which holder is drawn as selected.
     */
    public MainTab selectedTab = MainTab.SESSION;

    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        // Reuse the fragments the fragment manager already holds, e.g. after a restore
        boolean hasFragments = !fm.getFragments().isEmpty();
        // When reused, each tab takes the held fragment of its own class, and a tab with none
        // gets a new fragment below.
        ArrayList<Fragment> existing = new ArrayList<>();
        if(hasFragments) {
            existing.addAll(fm.getFragments());
        }

        for (MainTab item : MainTab.values()) {
            TabViewHolder holder = new TabViewHolder(context);
            // The flag means selection, not enablement: at first only SESSION gets bold text and
            // its active icon.
            holder.bind(item, selectedTab == item);
            tabHolders.add(holder);

            // Set title
            titles.add(context.getString(item.titleRes));

            // Set fragment
            {
                Fragment fragment = null;
                // A fresh fragment is built even when a held one will replace it, because its
                // class drives the search below. A constant without a branch here makes
                // construction throw.
                if (item == MainTab.SESSION) {
                    fragment = new SessionFragment();
                } else if (item == MainTab.JOURNEY) {
                    fragment = new JourneyFragment();
                } else if (item == MainTab.LANDING_PAGE) {
                    fragment = new LandingPageFragment();
                } else if (item == MainTab.PROGRESS) {
                    fragment = new MyProgressFragment();
                } else {
                    throw new IllegalArgumentException("Illegal viewpager position");
                }

                for (Fragment held : existing) {
                    // This is an exact class match, so held subclasses do not count. Among held
                    // fragments of one class, the first in fragment manager order wins, and null
                    // entries are skipped.
                    if (held != null && held.getClass() == fragment.getClass()) {
                        fragment = held;
                        break;
                    }
                }
                fragments.add(fragment);
            }
        }
    }

    @Override
    public final int getCount() {
        // Four, which matches the size of all three lists.
        return MainTab.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Puts each tab's own view into the tab layout. */
    public final void setupIcons(com.google.android.material.tabs.TabLayout tabLayout) {
        for (MainTab tab : MainTab.values()) {
            com.google.android.material.tabs.TabLayout.Tab layoutTab = tabLayout.getTabAt(tab.index);
            // getTabAt returns null when the layout has fewer tabs than the enum, and such tabs
            // are skipped.
            if (layoutTab != null) {
                layoutTab.setCustomView(tabHolders.get(tab.index).rootView);
            }
        }
    }

    public final void setTabTitle(MainTab tab, int titleRes) {
        // titleRes sits on the enum constant, so the new title is seen by every adapter in the
        // process and by later constructions.
        tab.titleRes = titleRes;
        // Keeps the pager title in step with the text that bind sets from titleRes.
        titles.set(tab.index, tabHolders.get(tab.index).rootView.getContext().getString(titleRes));
        refreshTabs();
    }

    public final MainTab getSelectedTab() {
        return selectedTab;
    }

    public final void setTabEnabled(MainTab tab, boolean enabled) {
        // This is stored on the shared constant too; refreshTabs then redraws clickability and
        // alpha for every tab.
        tab.enabled = enabled;
        refreshTabs();
    }

    public final void refreshTabs() {
        for (MainTab tab : MainTab.values()) {
            tabHolders.get(tab.index).bind(tab, tab == selectedTab);
        }
    }

    public enum MainTab {
        SESSION(0, R.string.tab_item_title_session,
                R.drawable.ic_session_active,
                R.drawable.ic_session_inactive,
                "Button Session Clicked",
                "Session (Bottom Menu)", true),
        JOURNEY(1, R.string.tab_item_title_journey,
                R.drawable.ic_group_active,
                R.drawable.ic_group_inactive,
                "Button Group Clicked",
                "Group (Bottom Menu)",true),
        LANDING_PAGE(2, R.string.tab_item_title_page,
                R.drawable.ic_landing_page_active,
                R.drawable.ic_landing_page_inactive,
                "Landing Page Clicked",
                "Landing (Bottom Menu)", false),
        PROGRESS(3, R.string.my_progress,
                R.drawable.ic_progress_active,
                R.drawable.ic_progress_inactive,
                "Button Progress Clicked",
                "Progress (Bottom Menu)", true);

        public final int index;
        public int titleRes;
        public final int inactiveIconRes;
        /**
         * Both colors are the same two resources for every tab; bind passes one of them to
         * fetchColor with ColorRole.ACCENT.
         */
        public final int activeColor;
        public final int inactiveColor;
        public final int activeIconRes;
        public final String clickEvent;
        public final String analyticsLabel;
        public boolean enabled;

        MainTab(final int index,
                @StringRes int titleRes,
                @DrawableRes int activeIconRes,
                @DrawableRes int inactiveIconRes,
                String clickEvent,
                String analyticsLabel, boolean enabled ) {
            this.index = index;
            this.titleRes = titleRes;
            this.inactiveIconRes = inactiveIconRes;
            this.activeColor = R.color.listen_blue;
            this.inactiveColor = R.color.deep_gray;
            this.activeIconRes = activeIconRes;
            this.clickEvent = clickEvent;
            this.analyticsLabel = analyticsLabel;
            this.enabled = enabled;
        }
    }

    public static class TabViewHolder {
        public final View rootView;
        @BindView(R.id.menuText)
        TextView textView;
        @BindView(R.id.menuImg)
        ImageView imageView;
        @Inject
        ThemeColorManager tinter;

        public TabViewHolder(Context context) {
            // Inflated with no parent, so no container layout params apply and the view is free to
            // become a tab's custom view.
            rootView = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            ButterKnife.bind(this, rootView);
            // Assigned here from the application component. The application context must be a
            // Mivetor, or the cast throws ClassCastException.
            tinter = ((Mivetor)(context.getApplicationContext())).getComponent().createMiscPresenter();
        }

        public final void bind(MainTab item, boolean isEnabled) {
            // isEnabled means selected here: it picks bold or regular text, the active or inactive
            // icon, and the active or inactive color. item.enabled, below, sets touch handling and
            // opacity.
            textView.setText(item.titleRes);
            textView.setTextAppearance(rootView.getContext(), isEnabled ? R.style.Body1Bold_NotoSans : R.style.Body1Regular);

            imageView.setImageResource(isEnabled ? item.activeIconRes : item.inactiveIconRes);
            // Text and icon take the color only inside this callback, whenever fetchColor delivers
            // it.
            tinter.fetchColor(rootView.getContext(), ColorRole.ACCENT, isEnabled ? item.activeColor: item.inactiveColor, (zipper)->{
                textView.setTextColor(zipper);
                imageView.setColorFilter(zipper);
            });
            // A clickable tab view consumes the touch, so a disabled tab cannot be selected
            rootView.setClickable(!item.enabled);
            // Disabled tabs show at half opacity.
            rootView.setAlpha(item.enabled ? 1 : 0.5f);
        }


    }
}

/*
 * Supplies the message pager with one fragment per tab and draws the custom tab headers. The tabs
 * and fragments lists are filled from outside and must stay index-aligned, because getCount counts
 * tabs while getItem reads fragments. tabViewHolders is indexed by each Tab's position.
 * MessagesPageChangeListener sets selectedTab and calls refreshTabs, which rebinds every header so
 * that only the selected one shows its active icon.
 */
package com.mivetor.app.view.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;

import java.util.ArrayList;

public final class MessagesPagerAdapter extends FragmentPagerAdapter {

    public enum Tab {
        LEARNER(0, R.string.tab_item_chat_learner, R.drawable.ic_learner_messages_active, R.drawable.ic_learner_messages_inactive),
        CURATOR(1, R.string.tab_item_chat_curator, R.drawable.ic_curator_messages_active, R.drawable.ic_curator_messages_inactive);

        public final int position;

        public final int titleRes;

        public final int inactiveIconRes;

        public final int activeIconRes;

        /**
         * Mutable state on an enum constant, so every adapter instance shares it; a change appears
         * on screen only at the next bind of that header.
         */
        public boolean dotVisible;

        /**
         * Icon arguments come active first and inactive second, the reverse of the field
         * declaration order.
         */
        Tab(int position, int titleRes, int activeIconRes, int inactiveIconRes) {
            this.position = position;
            this.titleRes = titleRes;
            this.inactiveIconRes = inactiveIconRes;
            this.activeIconRes = activeIconRes;
            this.dotVisible = false;
        }
    }

    public final Context context;

    public final ArrayList<MessagesPagerAdapter.TabViewHolder> tabViewHolders = new ArrayList<>();

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final ArrayList<MessagesPagerAdapter.Tab> tabs = new ArrayList<>();

    /**
     * Starts on LEARNER, whose position is 0, the pager's first page.
     */
    public MessagesPagerAdapter.Tab selectedTab = MessagesPagerAdapter.Tab.LEARNER;

    public MessagesPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up over all Tab values rather than the tabs list, so positions 0 and 1
        // always have a title and any other position throws.
        for (MessagesPagerAdapter.Tab tabItem : Tab.values()) {
            if (tabItem.position == position) {
                return this.context.getString(tabItem.titleRes);
            }
        }

        throw new IllegalArgumentException("No such item");
    }

    public void refreshTabs() {
        for (MessagesPagerAdapter.Tab tabItem : tabs) {
            // Requires a holder at each listed tab's position index; otherwise get throws
            // IndexOutOfBoundsException.
            MessagesPagerAdapter.TabViewHolder tabViewHolder = this.tabViewHolders.get(tabItem.position);
            tabViewHolder.bind(tabItem, tabItem == this.selectedTab);
        }
    }

    public static class TabViewHolder {

        @BindView(R.id.menuText)
        TextView textView;

        @BindView(R.id.menuImg)
        ImageView imageView;

        @BindView(R.id.dotImg)
        ImageView dotImg;

        public final View view;

        public TabViewHolder(Context context) {
            // Inflated with no parent, so the root's layout parameters are not applied until the
            // view is placed in a parent.
            this.view = LayoutInflater.from(context).inflate(R.layout.custom_tab_messages, null);
            ButterKnife.bind(this, this.view);
        }

        public final void bind(Tab tab, boolean selected) {
            textView.setText(tab.titleRes);
            imageView.setImageResource(selected ? tab.activeIconRes : tab.inactiveIconRes);
            dotImg.setVisibility(tab.dotVisible ? View.VISIBLE : View.GONE);
        }
    }
}

package reporting;

import com.google.android.material.tabs.TabLayout;

import app.reporting.ScreenshotEntry;

import mv.concurrent.SettableFuture;

/**
 * Names a user step on a tab bar once the tab the user chose is selected: by its text, or by its
 * icon when it has none; then it stops listening and completes the step's future.
 */
public final class TabDescribeListener implements TabLayout.OnTabSelectedListener {
    public final TabLayout tabLayout;
    public final SettableFuture future;
    public final ScreenshotEntry entry;
    public final DrawableDescriber describer;

    public TabDescribeListener(TabLayout tabLayout, SettableFuture future, ScreenshotEntry entry, DrawableDescriber describer) {
        this.tabLayout = tabLayout;
        this.future = future;
        this.entry = entry;
        this.describer = describer;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabLayout.removeOnTabSelectedListener(this);
        CharSequence text = tab.getText();
        if (text != null && text.length() > 0) {
            entry.name = "the tab \"" + text + "\"";
        } else if (tab.getIcon() != null) {
            entry.name = "a tab";
            try {
                describer.captureIcon(entry, tabLayout, tab.getIcon()).get();
            } catch (Exception e) {
                entry.path = null;
            }
        } else {
            entry.name = "a tab";
        }
        future.set(entry);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}

/*
 * Page-change callback for the share screen's tabs that restyles every tab label when a page is
 * selected. It walks the tab layout's first child, takes each tab as a ViewGroup and gives every
 * TextView in it the deep gray color and the Body1Medium text style. The selected position is not
 * read, so the selected tab gets the same style as the rest.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mivetor.app.R;

import app.util.ViewAnimations;

public final class TabTextColorPageListener extends ViewPager2.OnPageChangeCallback
{
    public final ShareProgramActivity activity;

    public TabTextColorPageListener(ShareProgramActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position)
    {
        // Expects the tab layout's first child to be the strip that holds the tab views, and each
        // tab view to be a ViewGroup; any other view type makes these casts throw.
        ViewGroup vg = (ViewGroup) activity.tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();

        for(int j = 0;j < tabsCount; j++)
        {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for(int i = 0;i < tabChildsCount;i++)
            {
                View tabViewChild = vgTab.getChildAt(i);
                if(tabViewChild instanceof TextView)
                {
                    // The same color is resolved again for each label, so every TextView in every
                    // tab ends with the same color and style.
                    int color = androidx.core.content.ContextCompat.getColor(activity, R.color.deep_gray);
                    TextView textView = (TextView) tabViewChild;
                    textView.setTextColor(color);
                    ViewAnimations.setTextAppearanceCompat(textView, R.style.Body1Medium);
                }
            }
        }
    }
}

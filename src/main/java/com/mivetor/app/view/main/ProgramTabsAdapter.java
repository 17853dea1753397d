package com.mivetor.app.view.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose pages are the fragments already held by the activity's fragment manager when
 * the adapter is built.
 */
public final class ProgramTabsAdapter extends FragmentStateAdapter
{
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ProgramTabsAdapter(FragmentActivity context)
    {
        super(context);

        List<Fragment> list = context.getSupportFragmentManager().getFragments();
        // Fragments added to the manager later are not picked up; the page count stays fixed at
        // construction.
        if(!list.isEmpty()) fragments.addAll(list);
    }

    @Override
    public final Fragment createFragment(int i)
    {
        return fragments.get(i);
    }

    @Override
    public final int getItemCount()
    {
        return fragments.size();
    }
}

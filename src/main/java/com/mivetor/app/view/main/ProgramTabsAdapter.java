/*
 * ViewPager2 adapter whose pages come from a fixed list seeded with the fragments the activity's
 * manager already holds. It hands back a listed fragment directly while that fragment is not
 * added; otherwise it builds a fresh instance of the same class with the same arguments.
 */
package com.mivetor.app.view.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ProgramTabsAdapter extends FragmentStateAdapter
{
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ProgramTabsAdapter(FragmentActivity context)
    {
        super(context);

        List<Fragment> list = context.getSupportFragmentManager().getFragments();
        // Seeds the page list from fragments the manager already holds, so page i is the manager's
        // i-th fragment.
        if(!list.isEmpty()) fragments.addAll(list);
    }

    @Override
    public final Fragment createFragment(int i)
    {
        Fragment source = fragments.get(i);
        // A fragment the manager already holds cannot be added again, so it is given as a new one.
        if (!source.isAdded()) return source;
        // FragmentFactory builds the copy by class name, so each page class needs a public
        // no-argument constructor.
        Fragment page = new FragmentFactory().instantiate(source.getClass().getClassLoader(), source.getClass().getName());
        page.setArguments(source.getArguments());
        return page;
    }

    @Override
    public final int getItemCount()
    {
        return fragments.size();
    }
}

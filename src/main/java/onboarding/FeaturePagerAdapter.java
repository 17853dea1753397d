/*
 * Feeds a ViewPager from one of two sources, picked by type. Types 0 and 1 treat items as a List
 * of page fragments, while any other type treats items as a FeaturesPagerHost and always shows two
 * pages. Because items is an Object, the caller must pass the kind that matches type, or a
 * ClassCastException is thrown.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import features.FeaturesPagerHost;
import survey2.BaseQuestionFragment;

public final class FeaturePagerAdapter extends FragmentPagerAdapter {
    public final int type;
    public final Object items;

    public FeaturePagerAdapter(FragmentManager fm, Object items, int type) {
        super(fm);
        this.type = type;
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        switch (type) {
            case 0:
                return (Fragment) ((List) items).get(position);
            case 1:
                return (BaseQuestionFragment) ((List) items).get(position);
            default:
                FeaturesPagerHost pagerHost = (FeaturesPagerHost) items;
                return pagerHost.getPageFragment(position);
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                switch (position) {
                    case 0:
                        return "Features";

                    case 1:
                        return "My features";

                    default:
                        return "";
                }
        }
        // Types other than 0, 1 and 2 get no titles, even though getCount reports two pages for
        // them.
        return null;
    }

    @Override
    public int getCount() {
        switch (type) {
            case 0:
                return ((List) items).size();
            case 1:
                return ((List) items).size();
            default:
                // Fixed at two to match the two titled tabs of type 2.
                return 2;

        }
    }
}

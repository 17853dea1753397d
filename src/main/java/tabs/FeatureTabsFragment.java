/*
 * Shows the feature-requests screen as a ViewPager, built in code, holding two child fragments:
 * all requests and the user's own. The pager's view id is generated once and kept in the saved
 * state, because the pager adapter tags its page fragments with the container id. Reusing the same
 * id after recreation lets the child fragment manager find the restored pages again.
 */
package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import firsttab.FirstTabFragment;
import secondtab.FeatureListFragment;

/**
 * The feature requests screen: two pages, all requests and the user's own.
 */
public final class FeatureTabsFragment extends Fragment {
    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;
    private static final String STATE_PAGER_ID = "pager_id";
    private int pagerId = View.NO_ID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getItem is only asked for a position whose tagged fragment the child manager lacks, so
        // after a restore these new instances go unused.
        final Fragment[] pages = {new FirstTabFragment(), new FeatureListFragment()};
        this.viewPager = new ViewPager(inflater.getContext());
        // The field outlives view recreation in the same fragment instance, so the bundle is read
        // only when the field is still unset.
        if (this.pagerId == View.NO_ID && savedInstanceState != null) {
            this.pagerId = savedInstanceState.getInt(STATE_PAGER_ID, View.NO_ID);
        }
        if (this.pagerId == View.NO_ID) {
            this.pagerId = View.generateViewId();
        }
        this.viewPager.setId(this.pagerId);
        // Only the page on screen is resumed; the other stays started.
        this.pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        };
        this.viewPager.setAdapter(this.pagerAdapter);
        return this.viewPager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGER_ID, this.pagerId);
    }
}

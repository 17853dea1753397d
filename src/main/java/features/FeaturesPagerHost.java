package features;

import androidx.fragment.app.Fragment;

/**
 * A screen whose pager shows the feature request lists (all features, my features); it gives the
 * fragment of each page.
 */
public interface FeaturesPagerHost {
    Fragment getPageFragment(int position);
}

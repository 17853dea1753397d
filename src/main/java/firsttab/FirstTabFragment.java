package firsttab;

import secondtab.FeatureListFragment;

/**
 * All feature requests, one title a row.
 */
public final class FirstTabFragment extends FeatureListFragment {
    @Override
    protected boolean mine() {
        return false;
    }
}

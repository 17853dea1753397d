package app.graphql2;

import app.fragments.BundleInappProductIdFragment;

/**
 * Reads the in-app product id fragment with the static mapper; the held fragments mapper is unused
 * here.
 */
public final class NestedReader2 implements j2.m_2.b_2 {

    public final BundleIdAndFreeTrialAllowedQuery.BundleProduct.Fragments.FragmentsMapper delegate;

    public NestedReader2(BundleIdAndFreeTrialAllowedQuery.BundleProduct.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return BundleInappProductIdFragment.BundleInappProductIdFragmentMapper.map(responseReader);
    }
}

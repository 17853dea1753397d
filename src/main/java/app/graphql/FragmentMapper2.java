package app.graphql;

import app.fragments.PurchaseSubscription;

/**
 * Reads a PurchaseSubscription fragment with the static reader; the stored fragments mapper is not
 * used by a().
 */
public final class FragmentMapper2 implements j2.m_2.b_2 {
    public FragmentMapper2(final ReactivatePurchaseSubscriptionMutation.ReactivatePurchaseSubscription.Fragments.FragmentsMapper paramFragmentsMapper) {
        this.fragmentMapper = paramFragmentsMapper;
    }

    @Override
    public final Object a(final j2.m_2 paramResponseReader) {
        return PurchaseSubscription.PurchaseSubscriptionMapper.read(paramResponseReader);
    }

    public final ReactivatePurchaseSubscriptionMutation.ReactivatePurchaseSubscription.Fragments.FragmentsMapper fragmentMapper;

}

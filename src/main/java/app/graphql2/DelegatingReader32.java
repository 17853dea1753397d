package app.graphql2;

/**
 * Forwards item reads to the item mapper reached through the list reader's owner.
 */
public final class DelegatingReader32 implements j2.m_2.b_2 {

    public final BundleIdAndFreeTrialAllowedQuery.Bundle.BundleMapper.ItemListReader delegate;

    public DelegatingReader32(BundleIdAndFreeTrialAllowedQuery.Bundle.BundleMapper.ItemListReader itemListReader) {
        this.delegate = itemListReader;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return delegate.owner.itemMapper.a(responseReader);
    }
}

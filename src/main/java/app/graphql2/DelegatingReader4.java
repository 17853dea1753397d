package app.graphql2;

/**
 * Forwards an object read to the explorescreenDataMapper held by the owning data mapper.
 */
public final class DelegatingReader4 implements j2.m_2.b_2 {

    public final BundleIdAndFreeTrialAllowedQuery.Data.DataMapper delegate;

    public DelegatingReader4(BundleIdAndFreeTrialAllowedQuery.Data.DataMapper dataMapper) {
        this.delegate = dataMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return delegate.explorescreenDataMapper.a(responseReader);
    }
}

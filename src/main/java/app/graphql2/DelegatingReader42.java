package app.graphql2;

/**
 * Forwards the read to the progress fragment mapper for updated subscription progress.
 */
public final class DelegatingReader42 implements j2.m_2.b_2 {

    public final UserSubscriptionsChangesQuery.UpdatedSubProgress.Fragments.FragmentsMapper delegate;

    public DelegatingReader42(UserSubscriptionsChangesQuery.UpdatedSubProgress.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return delegate.progressFragmentMapper.a(responseReader);
    }
}

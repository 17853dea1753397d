package app.graphql2;

/**
 * Delegates the object read to the progress fragment mapper of the added-subscription fragments
 * mapper.
 */
public final class DelegatingReader22 implements j2.m_2.b_2 {

    public final UserSubscriptionsChangesQuery.AddedSubProgress.Fragments.FragmentsMapper delegate;

    public DelegatingReader22(UserSubscriptionsChangesQuery.AddedSubProgress.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return delegate.progressFragmentMapper.a(responseReader);
    }
}

package app.graphql2;

public final class ResponseAdapter implements j2.m_2.b_2 {

    public final ActiveSubQuery.GetEngagementsForSubscription.EngagementsFragments.EngagementsFragmentsMapper delegate;


    public ResponseAdapter(ActiveSubQuery.GetEngagementsForSubscription.EngagementsFragments.EngagementsFragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Every read goes to the delegate's engagementFragmentMapper, so the delegate must not be
        // null.
        return delegate.engagementFragmentMapper.a(reader);
    }
}

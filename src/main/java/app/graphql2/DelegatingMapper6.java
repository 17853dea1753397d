package app.graphql2;

/**
 * Passes the reader to the progress fragment mapper inside the Fragments mapper.
 */
public final class DelegatingMapper6 implements j2.m_2.b_2 {
    public final UserSubscriptionsQuery.Progress.Fragments.Mapper mapper;

    public DelegatingMapper6(UserSubscriptionsQuery.Progress.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return this.mapper.progressFragmentMapper.a(reader);
    }
}

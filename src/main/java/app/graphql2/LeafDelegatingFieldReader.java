package app.graphql2;

/**
 * Reads the course fragment by passing the reader to the course fragment mapper.
 */
public final class LeafDelegatingFieldReader implements j2.m_2.b_2 {
    public final UserSubscriptionsChangesQuery.Course.CourseFragments.CourseFragmentsMapper delegate;

    public LeafDelegatingFieldReader(UserSubscriptionsChangesQuery.Course.CourseFragments.CourseFragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return delegate.courseFragmentMapper.a(reader);
    }
}

package app.graphql2;

/**
 * Reads the invited user by reaching through the outer fragments holder to its invited user
 * mapper.
 */
public final class OuterDelegatingFieldReader implements j2.m_2.b_2 {
    public final GetCourseEditorsQuery.GetCourseEditor.Fragments.FragmentsMapper delegate;

    public OuterDelegatingFieldReader(GetCourseEditorsQuery.GetCourseEditor.Fragments.FragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return delegate.fragments.invitedUserMapper.a(reader);
    }
}

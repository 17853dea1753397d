package app.graphql2;

/**
 * Reads the invited user through the static read method; the owner mapper is held only.
 */
public final class OwnerFieldReader implements j2.m_2.b_2 {
    public final GetCourseEditorsQuery.GetCourseEditor.Fragments.OwnerMapper owner;

    public OwnerFieldReader(GetCourseEditorsQuery.GetCourseEditor.Fragments.OwnerMapper ownerMapper) {
        this.owner = ownerMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return GetCourseEditorsQuery.InvitedUser.InvitedUserMapper.read(reader);
    }
}

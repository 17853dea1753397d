package app.graphql2;

/**
 * Adapts the user query's fragment mapper to the reader callback type.
 */
public final class OrganizationFieldMapper implements j2.m_2.b_2 {

    public final UserQuery.GetUser.Fragments.FragmentsMapper mapper;

    public OrganizationFieldMapper(UserQuery.GetUser.Fragments.FragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        // All the reading is handed to the fragment field mapper of the enclosing mapper.
        return this.mapper.fragmentFieldMapper.a(reader);
    }
}

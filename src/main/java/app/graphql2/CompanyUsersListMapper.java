package app.graphql2;

/**
 * List item mapper for organizations; each element is decoded by ProfileReader.
 */
public final class CompanyUsersListMapper implements j2.m_2.a_2<GetUsersLinkedToOrganizationsQuery.Organization> {
    public final GetUsersLinkedToOrganizationsQuery.Data.DataMapper mapper;

    public CompanyUsersListMapper(GetUsersLinkedToOrganizationsQuery.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public GetUsersLinkedToOrganizationsQuery.Organization a(x2.a_2.a_3 listItemReader) {
        // Unchecked cast of the reader result to Organization.
        return (GetUsersLinkedToOrganizationsQuery.Organization) listItemReader.a(new ProfileReader(this));
    }
}

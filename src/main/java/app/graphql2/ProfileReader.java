package app.graphql2;

/**
 * Maps one organization entry with the static mapper; the owner reference is kept but not used.
 */
public final class ProfileReader implements j2.m_2.b_2 {
    public final CompanyUsersListMapper owner;

    public ProfileReader(CompanyUsersListMapper companyUsersListMapper) {
        this.owner = companyUsersListMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return GetUsersLinkedToOrganizationsQuery.Organization.OrganizationMapper.map(responseReader);
    }
}

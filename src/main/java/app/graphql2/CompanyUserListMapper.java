package app.graphql2;

/**
 * List item mapper for company users; each element is decoded by CompanyUserReader.
 */
public final class CompanyUserListMapper implements j2.m_2.a_2<CompanyUsersBasicQuery.GetCompanyUsersBasic> {

    public final CompanyUsersBasicQuery.Data.DataMapper mapper;

    public CompanyUserListMapper(CompanyUsersBasicQuery.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public CompanyUsersBasicQuery.GetCompanyUsersBasic a(x2.a_2.a_3 listItemReader) {
        // Unchecked cast of the reader result to GetCompanyUsersBasic.
        return (CompanyUsersBasicQuery.GetCompanyUsersBasic) listItemReader.a(new CompanyUserReader(this));
    }
}

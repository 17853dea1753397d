package app.graphql;

public final class CompanyReader implements j2.m_2.b_2 {

    public final DeleteCompanyMutation.DeleteCompanyData.DeleteCompanyDataMapper companyDataMapper;

    public CompanyReader(DeleteCompanyMutation.DeleteCompanyData.DeleteCompanyDataMapper companyDataMapper) {
        this.companyDataMapper = companyDataMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        // Builds the deleteCompany object directly from DeleteCompany.FIELDS, by index: 0 is
        // typename and 1 is id. A missing value throws in the constructor.
        String typename = responseReader.c(DeleteCompanyMutation.DeleteCompany.FIELDS[0]);
        String id = (String) responseReader.e((h2.q_2.d_2) DeleteCompanyMutation.DeleteCompany.FIELDS[1]);
        return new DeleteCompanyMutation.DeleteCompany(typename, id);
    }
}

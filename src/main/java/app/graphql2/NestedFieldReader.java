package app.graphql2;

/**
 * Reads the company fragment by passing the reader unchanged to the company fragment mapper.
 */
public final class NestedFieldReader implements j2.m_2.b_2 {
    public final UserSubscriptionsChangesQuery.Company2.CompanyFragments.CompanyFragmentsMapper nestedReader;

    public NestedFieldReader(UserSubscriptionsChangesQuery.Company2.CompanyFragments.CompanyFragmentsMapper nestedReader) {
        this.nestedReader = nestedReader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return nestedReader.companyFragmentMapper.a(reader);
    }
}

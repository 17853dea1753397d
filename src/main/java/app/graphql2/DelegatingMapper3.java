package app.graphql2;

/**
 * Passes the reader straight to the billing subscription mapper held by dataMapper.
 */
public final class DelegatingMapper3 implements j2.m_2.b_2 {
    public final OrgBillingSubscriptionQuery.Data.DataMapper dataMapper;

    public DelegatingMapper3(OrgBillingSubscriptionQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return this.dataMapper.billingSubscriptionMapper.a(reader);
    }
}

package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Passes the reader straight to the billing subscription mapper held by dataMapper.
 */
public final class DelegatingMapper3 implements ResponseReader.ObjectReader {
    public final OrgBillingSubscriptionQuery.Data.DataMapper dataMapper;

    public DelegatingMapper3(OrgBillingSubscriptionQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.dataMapper.getOrgBillingSubscriptionFieldMapper.map(reader);
    }
}

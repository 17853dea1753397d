/*
 * Adapts the subscription-changes data mapper to Apollo's ObjectReader interface: read hands the
 * reader straight to the mapper's userSubscriptionChangesFieldMapper and returns its result
 * unchanged.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FieldReaderAdapter implements ResponseReader.ObjectReader {

    public final UserSubscriptionsChangesQuery.Data.DataMapper source;

    public FieldReaderAdapter(UserSubscriptionsChangesQuery.Data.DataMapper source) {
        this.source = source;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return source.userSubscriptionChangesFieldMapper.map(reader);
    }

}

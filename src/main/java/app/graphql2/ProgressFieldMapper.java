/*
 * Parses a nested UserSubscriptionsQuery object by forwarding the ResponseReader to the data
 * mapper's getUserSubscriptions2FieldMapper and returning its result unchanged.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProgressFieldMapper implements ResponseReader.ObjectReader {
    public final UserSubscriptionsQuery.Data.Mapper source;

    public ProgressFieldMapper(UserSubscriptionsQuery.Data.Mapper mapper) {
        this.source = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        UserSubscriptionsQuery.Data.Mapper mapper = this.source;
        return mapper.getUserSubscriptions2FieldMapper.map(responseReader);
    }
}

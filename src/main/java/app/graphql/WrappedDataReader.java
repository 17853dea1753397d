/*
 * An object reader that delegates each read to the joinCompanyMapper held by the
 * JoinGroupMutation.Data.DataMapper it was constructed with.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class WrappedDataReader implements ResponseReader.ObjectReader {

    public final JoinGroupMutation.Data.DataMapper mapper;

    public WrappedDataReader(JoinGroupMutation.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return mapper.joinCompanyMapper.map(responseReader);

    }
}

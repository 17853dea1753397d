/*
 * Adapts a GetOrganizationsQuery.Data.DataMapper into an ObjectReader. Each read hands the reader
 * to that mapper's organizationsResultMapper and returns the result as an Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader implements ResponseReader.ObjectReader {
    public final GetOrganizationsQuery.Data.DataMapper mapper;

    public DelegatingReader(GetOrganizationsQuery.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.mapper.organizationsResultMapper.map(responseReader);
    }
}

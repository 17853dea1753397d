/*
 * Wraps a SearchPeersQuery data mapper as a ResponseReader.ObjectReader, and each read call passes
 * the reader straight to the wrapped mapper's getPeersMapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentReader2 implements ResponseReader.ObjectReader {
    public final SearchPeersQuery.Data.DataMapper mapper;

    public FragmentReader2(SearchPeersQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return mapper.getPeersMapper.map(responseReader);
    }
}

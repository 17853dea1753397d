/*
 * Exposes as an ObjectReader the getTopCompanyUsersBasicMapper reached through a
 * ChannelChangesMapper's dataMapper, so a nested response object is parsed by that mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingFieldMapper implements ResponseReader.ObjectReader {
    public final ChannelChangesMapper source;

    public DelegatingFieldMapper(ChannelChangesMapper channelChangesMapper) {
        this.source = channelChangesMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ChannelChangesMapper channelChangesMapper = this.source;
        // The chain is read on every call rather than cached in the constructor.
        return channelChangesMapper.dataMapper.getTopCompanyUsersBasicMapper.map(responseReader);
    }
}

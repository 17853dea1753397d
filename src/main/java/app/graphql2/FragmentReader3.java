/*
 * Lets SearchPeersQuery's PeerFragmentsMapper be used where an ObjectReader is expected. Each read
 * forwards the reader to its peerFragmentMapper and returns the result untyped, as the raw
 * interface requires.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentReader3 implements ResponseReader.ObjectReader {
    public final SearchPeersQuery.Peer.PeerFragments.PeerFragmentsMapper mapper;

    public FragmentReader3(SearchPeersQuery.Peer.PeerFragments.PeerFragmentsMapper peerFragmentsMapper) {
        this.mapper = peerFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.mapper.peerFragmentMapper.map(responseReader);
    }
}

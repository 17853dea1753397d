package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.PeerFragment;

public final class CourseFragmentMapper implements ResponseReader.ObjectReader {
    public final SearchPeersQuery.GetPeers.GetPeersMapper peerItemMapper;

    public CourseFragmentMapper(SearchPeersQuery.GetPeers.GetPeersMapper peerItemMapper) {
        this.peerItemMapper = peerItemMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        SearchPeersQuery.GetPeers.GetPeersMapper peerItemMapper = this.peerItemMapper;
        SearchPeersQuery.Peer.PeerMapper peerMapper = peerItemMapper.peerMapper;
        String typename = reader.readString(SearchPeersQuery.Peer.FIELDS[0]);
        SearchPeersQuery.Peer.PeerFragments.PeerFragmentsMapper peerFragmentsMapper = peerMapper.fragmentsMapper;
        // The cast assumes the fragment reader yields a PeerFragment; any other object throws
        // ClassCastException.
        PeerFragment peerFragment = (PeerFragment) reader.readFragment(SearchPeersQuery.Peer.PeerFragments.PeerFragmentsMapper.FIELDS[0], new FragmentReader3(peerFragmentsMapper));
        return new SearchPeersQuery.Peer(typename, new SearchPeersQuery.Peer.PeerFragments(peerFragment));
    }
}

package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NodeReader implements ResponseReader.ObjectReader {
    public final UpdatedMessageSource reader;

    public NodeReader(UpdatedMessageSource reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        NodeQuery.Node.NodeMapper mapper = reader.outer.mapper;
        // This mirrors ResultReader: typename first, then the fragment read inline from the same
        // node object.
        String typename = responseReader.c(NodeQuery.Node.RESPONSE_FIELDS[0]);
        NodeQuery.Node.Fragments.FragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
        app.fragments.NodeFragment fragment = (app.fragments.NodeFragment) responseReader.d(NodeQuery.Node.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new NodeFragmentReader(fragmentsMapper));
        // Fragments is built from the single fragment read above, using the mapper the outer
        // reader holds.
        NodeQuery.Node.Fragments fragments = new NodeQuery.Node.Fragments(fragment);
        return new NodeQuery.Node(typename, fragments);
    }
}

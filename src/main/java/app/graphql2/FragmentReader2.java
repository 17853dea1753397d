package app.graphql2;

public final class FragmentReader2 implements j2.m_2.b_2 {
    public final SearchPeersQuery.Data.DataMapper mapper;

    public FragmentReader2(SearchPeersQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Hands the whole read to the peers mapper that DataMapper holds.
        return mapper.getPeersMapper.a(responseReader);
    }
}

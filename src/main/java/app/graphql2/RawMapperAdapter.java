package app.graphql2;

public final class RawMapperAdapter implements j2.m_2.b_2 {

    /**
     * The source is kept but not used when mapping.
     */
    public final PostsQuery.Data.DataMapper.Source source;

    public RawMapperAdapter(PostsQuery.Data.DataMapper.Source source) {
        this.source = source;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Mapping goes to the static Chapter2 mapper, so every call gives the same result for the
        // same reader.
        return PostsQuery.Chapter2.Mapper.map(reader);
    }
}

package app.subscriptions;

/**
 * This is the callback DataMapper hands to the object reader for the root field. It holds the
 * parent mapper so it can reuse that mapper's child mappers.
 */
public final class ListenEngagementsReader implements j2.m_2.b_2 {
    public final EngagementChangesQuery.Data.DataMapper dataMapper;

    public ListenEngagementsReader(EngagementChangesQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        // Same work as ListenEngagementsMapper, done on the nested object reader.
        EngagementChangesQuery.ListenEngagements.ListenEngagementsMapper listenEngagementsMapper = dataMapper.listenEngagementsMapper;
        String typename = reader.c(EngagementChangesQuery.ListenEngagements.RESPONSE_FIELDS[0]);
        // The fragment mapper from DataMapper is reused rather than creating a new one per event.
        EngagementChangesQuery.ListenEngagements.Fragments fragments = listenEngagementsMapper.fragmentsMapper.a(reader);
        return new EngagementChangesQuery.ListenEngagements(typename, fragments);
    }
}

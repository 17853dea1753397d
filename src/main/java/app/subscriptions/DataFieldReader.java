package app.subscriptions;

/**
 * Reads the listenHomescreenDataChanges object for DataMapper by reusing the mappers held there,
 * so no new mapper is created per event.
 */
public final class DataFieldReader implements j2.m_2.b_2 {
    public final HomeScreenChangesQuery.Data.DataMapper dataMapper;

    public DataFieldReader(HomeScreenChangesQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        HomeScreenChangesQuery.ListenHomescreenDataChanges.ListenHomescreenDataChangesMapper mapper = this.dataMapper.listenHomescreenDataChangesMapper;
        String typename = reader.c(HomeScreenChangesQuery.ListenHomescreenDataChanges.FIELDS[0]);
        // Fragments are read only after __typename, since their type conditions are resolved
        // against it.
        HomeScreenChangesQuery.ListenHomescreenDataChanges.Fragments fragments = mapper.fragmentsMapper.a(reader);
        return new HomeScreenChangesQuery.ListenHomescreenDataChanges(typename, fragments);
    }
}

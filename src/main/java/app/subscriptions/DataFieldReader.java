/*
 * Object reader for the listenHomescreenDataChanges field. It reads the field's __typename, then
 * its Homescreen and HomescreenChanges fragments through the fragments mapper owned by the Data
 * mapper, and returns a ListenHomescreenDataChanges.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DataFieldReader implements ResponseReader.ObjectReader {
    public final HomeScreenChangesQuery.Data.DataMapper dataMapper;

    public DataFieldReader(HomeScreenChangesQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        // Reuses the nested mapper instance held by the DataMapper this reader was built with.
        HomeScreenChangesQuery.ListenHomescreenDataChanges.ListenHomescreenDataChangesMapper mapper = this.dataMapper.listenHomescreenDataChangesMapper;
        String typename = reader.readString(HomeScreenChangesQuery.ListenHomescreenDataChanges.FIELDS[0]);
        HomeScreenChangesQuery.ListenHomescreenDataChanges.Fragments fragments = mapper.fragmentsMapper.map(reader);
        return new HomeScreenChangesQuery.ListenHomescreenDataChanges(typename, fragments);
    }
}

/*
 * Reads the nested listenEngagementsForSubscriptionChanges object for
 * EngagementChangesQuery.Data.DataMapper. It reuses that mapper's listenEngagementsMapper, so its
 * FragmentsMapper and fragment mappers are shared across reads.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ListenEngagementsReader implements ResponseReader.ObjectReader {
    public final EngagementChangesQuery.Data.DataMapper dataMapper;

    public ListenEngagementsReader(EngagementChangesQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Same work as ListenEngagementsMapper, done on the nested object reader.
        EngagementChangesQuery.ListenEngagements.ListenEngagementsMapper listenEngagementsMapper = dataMapper.listenEngagementsMapper;
        String typename = reader.readString(EngagementChangesQuery.ListenEngagements.RESPONSE_FIELDS[0]);
        // Uses the same reader as the typename read, so both come from one event object; the
        // resulting ListenEngagements is then wrapped by the Data constructor.
        EngagementChangesQuery.ListenEngagements.Fragments fragments = listenEngagementsMapper.fragmentsMapper.map(reader);
        return new EngagementChangesQuery.ListenEngagements(typename, fragments);
    }
}

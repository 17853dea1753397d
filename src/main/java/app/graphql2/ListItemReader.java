package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ListItemReader implements ResponseReader.ListReader<ActiveSubQuery.GetMcStatsForCourse> {
    public final ActiveSubQuery.Data.DataMapper dataMapper;

    public ListItemReader(ActiveSubQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final ActiveSubQuery.GetMcStatsForCourse read(ResponseReader.ListItemReader listItemSource) {
        // Each item is parsed by a new ResultReader that is given this list reader, and the result
        // is cast to the item type.
        return (ActiveSubQuery.GetMcStatsForCourse) listItemSource.readObject(new ResultReader(this));
    }
}

package app.graphql2;

/**
 * Parses each list element into a GetMcStatsForCourse, using ResultReader bound to this reader.
 */
public final class ListItemReader implements j2.m_2.a_2<ActiveSubQuery.GetMcStatsForCourse> {
    public final ActiveSubQuery.Data.DataMapper dataMapper;

    public ListItemReader(ActiveSubQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(x2.a_2.a_3 listItemSource) {
        // The cast holds only if ResultReader returns a GetMcStatsForCourse.
        return (ActiveSubQuery.GetMcStatsForCourse) listItemSource.a(new ResultReader(this));
    }
}

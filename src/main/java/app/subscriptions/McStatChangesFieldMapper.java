package app.subscriptions;

import app.fragments.McStatFragment;
import app.subscriptions.McStatChangesSubscription.ListenMcStatsForCourseChanges;

/**
 * Builds ListenMcStatsForCourseChanges from a nested read using the DataMapper's mapper chain.
 */
public final class McStatChangesFieldMapper implements j2.m_2.b_2 {
    public final McStatChangesSubscription.Data.DataMapper listenMcStatsMapper;

    public McStatChangesFieldMapper(McStatChangesSubscription.Data.DataMapper dataMapper) {
        this.listenMcStatsMapper = dataMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        ListenMcStatsForCourseChanges.ListenMcStatsForCourseChangesMapper changesMapper = this.listenMcStatsMapper.listenMcStatsMapper;
        // A null __typename makes the constructor throw.
        String typename = responseReader.c(ListenMcStatsForCourseChanges.fields[0]);
        ListenMcStatsForCourseChanges.Fragments.FragmentsMapper fragmentsMapper = changesMapper.fragmentsMapper;
        McStatFragment fragment = (McStatFragment) responseReader.d(ListenMcStatsForCourseChanges.Fragments.FragmentsMapper.fields[0],
                new McStatFragmentReader(fragmentsMapper));
        // A null fragment result makes Fragments throw NullPointerException.
        ListenMcStatsForCourseChanges.Fragments fragments = new ListenMcStatsForCourseChanges.Fragments(fragment);
        return new ListenMcStatsForCourseChanges(typename, fragments);
    }
}

package app.subscriptions;

/**
 * Forwards the fragment read to the McStatFragment mapper held by FragmentsMapper.
 */
public final class McStatFragmentReader implements j2.m_2.b_2 {
    public final McStatChangesSubscription.ListenMcStatsForCourseChanges.Fragments.FragmentsMapper fragmentMapper;

    public McStatFragmentReader(McStatChangesSubscription.ListenMcStatsForCourseChanges.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentMapper = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return this.fragmentMapper.fragmentMapper.map(responseReader);
    }
}

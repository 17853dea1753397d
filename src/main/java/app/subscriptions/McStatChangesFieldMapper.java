/*
 * Builds a ListenMcStatsForCourseChanges from the listenMcStatsForCourseChanges object of a
 * McStatChanges response. It mirrors ListenMcStatsForCourseChangesMapper.map: it reads __typename,
 * then the McStatFragment through readFragment, and wraps the fragment in Fragments.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.McStatFragment;
import app.subscriptions.McStatChangesSubscription.ListenMcStatsForCourseChanges;

public final class McStatChangesFieldMapper implements ResponseReader.ObjectReader {
    public final McStatChangesSubscription.Data.DataMapper listenMcStatsMapper;

    public McStatChangesFieldMapper(McStatChangesSubscription.Data.DataMapper dataMapper) {
        this.listenMcStatsMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Taken from the data mapper that created this reader, so the fragment reader below reuses
        // that chain's FragmentsMapper.
        ListenMcStatsForCourseChanges.ListenMcStatsForCourseChangesMapper changesMapper = this.listenMcStatsMapper.listenMcStatsMapper;
        String typename = responseReader.readString(ListenMcStatsForCourseChanges.fields[0]);
        ListenMcStatsForCourseChanges.Fragments.FragmentsMapper fragmentsMapper = changesMapper.fragmentsMapper;
        // A null fragment makes the Fragments constructor on the next step throw
        // NullPointerException.
        McStatFragment fragment = (McStatFragment) responseReader.readFragment(ListenMcStatsForCourseChanges.Fragments.FragmentsMapper.fields[0],
                new McStatFragmentReader(fragmentsMapper));
        ListenMcStatsForCourseChanges.Fragments fragments = new ListenMcStatsForCourseChanges.Fragments(fragment);
        return new ListenMcStatsForCourseChanges(typename, fragments);
    }
}

/*
 * Passes fragment parsing to the McStatFragmentMapper held by the given FragmentsMapper and
 * returns its result. McStatChangesFieldMapper and FragmentsMapper.map hand instances of it to
 * readFragment.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class McStatFragmentReader implements ResponseReader.ObjectReader {
    public final McStatChangesSubscription.ListenMcStatsForCourseChanges.Fragments.FragmentsMapper fragmentMapper;

    public McStatFragmentReader(McStatChangesSubscription.ListenMcStatsForCourseChanges.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentMapper = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.fragmentMapper.fragmentMapper.map(responseReader);
    }
}

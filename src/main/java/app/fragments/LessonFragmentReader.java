/*
 * Adapts EngagementFragment's review-timestamps fragments mapper to ObjectReader. read uses
 * getClass() to throw NullPointerException if the field mapper is null, then parses through
 * TimestampsFragment.Mapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class LessonFragmentReader implements ResponseReader.ObjectReader {
    public final EngagementFragment.ReviewTimestamps.Fragments.Mapper fragment;

    public LessonFragmentReader(EngagementFragment.ReviewTimestamps.Fragments.Mapper reviewTimestampsFragmentsMapper) {
        this.fragment = reviewTimestampsFragmentsMapper;
    }

    @Override  // ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        this.fragment.timestampsFragmentFieldMapper.getClass();
        return TimestampsFragment.Mapper.read(reader);
    }
}

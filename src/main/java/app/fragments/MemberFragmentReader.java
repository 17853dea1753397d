/*
 * Adapts EngagementFragment's timestamps fragments mapper to ObjectReader. read uses getClass() to
 * throw NullPointerException if the field mapper is null, then parses through
 * TimestampsFragment.Mapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class MemberFragmentReader implements ResponseReader.ObjectReader {
    public final EngagementFragment.Timestamps.Fragments.Mapper fragment;

    public MemberFragmentReader(EngagementFragment.Timestamps.Fragments.Mapper timestampsFragmentsMapper) {
        this.fragment = timestampsFragmentsMapper;
    }

    @Override  // ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        this.fragment.timestampsFragmentFieldMapper.getClass();
        return TimestampsFragment.Mapper.read(reader);
    }
}

package app.fragments;

import j2.ResponseReader;

/**
 * Reads a timestamps fragment for the engagement timestamps fragments mapper.
 */
public final class MemberFragmentReader implements ResponseReader.ObjectReader {
    public final EngagementFragment.Timestamps.TimestampsFragments.Mapper fragment;

    public MemberFragmentReader(EngagementFragment.Timestamps.TimestampsFragments.Mapper timestampsFragmentsMapper) {
        this.fragment = timestampsFragmentsMapper;
    }

    @Override  // j2.ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        // Throws if the mapper is absent; the parse itself is the static TimestampsFragment map.
        this.fragment.timestampsFragmentMapper.getClass();
        return TimestampsFragment.Mapper.map(reader);
    }
}

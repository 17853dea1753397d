package app.fragments;

import j2.ResponseReader;

/**
 * Reads a timestamps fragment for the review-timestamps fragments mapper.
 */
public final class LessonFragmentReader implements ResponseReader.ObjectReader {
    public final EngagementFragment.ReviewTimestamps.ReviewTimestampsFragments.Mapper fragment;

    public LessonFragmentReader(EngagementFragment.ReviewTimestamps.ReviewTimestampsFragments.Mapper reviewTimestampsFragmentsMapper) {
        this.fragment = reviewTimestampsFragmentsMapper;
    }

    @Override  // j2.ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        // Throws NullPointerException if the mapper is absent, even though the static map below
        // does not use it.
        this.fragment.timestampsFragmentMapper.getClass();
        return TimestampsFragment.Mapper.map(reader);
    }
}

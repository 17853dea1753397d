package app.fragments;

import j2.m_2;

public final class TimestampsUpdateFragmentReader implements m_2.b_2 {
    public final ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper mapper;

    public TimestampsUpdateFragmentReader(ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper timestampsFragmentsMapper) {
        this.mapper = timestampsFragmentsMapper;
    }

    @Override
    public Object a(m_2 responseReader) {
        // Parsing uses the static TimestampsUpdateFragment reader, so the stored mapper does not
        // affect the result.
        return TimestampsUpdateFragment.Mapper.read(responseReader);
    }
}

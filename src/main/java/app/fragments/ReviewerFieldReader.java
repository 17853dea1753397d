package app.fragments;

import app.fragments.ReviewerDetails.Timestamps.TimestampsFragments.TimestampsFragmentsMapper;

// Reads the timestamps fragment on behalf of the given fragments mapper
public final class ReviewerFieldReader implements j2.m_2.b_2<TimestampsFragment> {
    public final TimestampsFragmentsMapper mapper;

    public ReviewerFieldReader(TimestampsFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TimestampsFragment a(j2.m_2 reader) {
        return TimestampsFragment.TimestampsFragmentMapper.readTimestampsFragment(reader);
    }
}

package app.fragments;

import app.fragments.ProgressDetails.ProgressTimestamps.ProgressTimestampsFragments.ProgressTimestampsFragmentsMapper;

// Reads the timestamps fragment on behalf of the given fragments mapper
public final class ProgressFieldReader2 implements j2.m_2.b_2<TimestampsFragment> {
    public final ProgressTimestampsFragmentsMapper mapper;

    public ProgressFieldReader2(ProgressTimestampsFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TimestampsFragment a(j2.m_2 reader) {
        return TimestampsFragment.TimestampsFragmentMapper.readTimestampsFragment(reader);
    }
}

package app.fragments;

import app.fragments.StudyFragment.Timestamps.Fragments.StudyTimestampsFragmentsMapper;
import j2.m_2;
import java.util.Objects;

/**
 * Reads the timestamps-update fragment for the study mapper; the null check guards wiring only,
 * since the read is static.
 */
public final class ReleaseFragmentReader implements m_2.b_2 {
    public final StudyTimestampsFragmentsMapper fragments;

    public ReleaseFragmentReader(StudyTimestampsFragmentsMapper studyTimestampsFragmentsMapper) {
        this.fragments = studyTimestampsFragmentsMapper;
    }

    @Override
    public final Object a(m_2 responseReader) {
        StudyTimestampsFragmentsMapper studyTimestampsFragmentsMapper = this.fragments;
        Objects.requireNonNull(studyTimestampsFragmentsMapper.timestampsUpdateFragmentMapper);
        return TimestampsUpdateFragment.Mapper.read(responseReader);
    }
}

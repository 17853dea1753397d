package app.fragments;

import app.fragments.CourseFragment.Timestamps.Fragments;
import j2.m_2;
import java.util.Objects;

/**
 * Reads the timestamps fragment; the null check only asserts the owning mapper was wired, since
 * reading is static.
 */
public final class ChapterFragmentReader3 implements m_2.b_2 {
    public final Fragments.FragmentsMapper fragments;

    public ChapterFragmentReader3(Fragments.FragmentsMapper fragmentsMapper) {
        this.fragments = fragmentsMapper;
    }

    @Override
    public final Object a(m_2 responseReader) {
        Fragments.FragmentsMapper fragmentsMapper = this.fragments;
        Objects.requireNonNull(fragmentsMapper.timestampsFragmentMapper);
        return TimestampsFragment.Mapper.read(responseReader);
    }
}

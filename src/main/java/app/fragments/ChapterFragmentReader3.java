/*
 * Supplies a response object reader for timestamp fragments. It checks that the owning fragments
 * mapper holds a timestamps mapper, then hands the reader to the static TimestampsFragment mapper.
 */
package app.fragments;

import app.fragments.CourseFragment.Timestamps.Fragments;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

public final class ChapterFragmentReader3 implements ResponseReader.ObjectReader {
    public final Fragments.FragmentsMapper fragments;

    public ChapterFragmentReader3(Fragments.FragmentsMapper fragmentsMapper) {
        this.fragments = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        Fragments.FragmentsMapper fragmentsMapper = this.fragments;
        // A null timestampsFragmentMapper throws NullPointerException here, before any field is
        // read.
        Objects.requireNonNull(fragmentsMapper.timestampsFragmentMapper);
        return TimestampsFragment.Mapper.read(responseReader);
    }
}

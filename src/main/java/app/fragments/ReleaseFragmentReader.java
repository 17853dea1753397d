package app.fragments;

import app.fragments.StudyFragment.Timestamps.Fragments.FragmentsMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

/**
 * Reads the timestamps-update fragment for the study mapper; the null check guards wiring only,
 * since the read is static.
 */
public final class ReleaseFragmentReader implements ResponseReader.ObjectReader {
    public final StudyTimestampsFragmentsMapper fragments;

    public ReleaseFragmentReader(StudyTimestampsFragmentsMapper studyTimestampsFragmentsMapper) {
        this.fragments = studyTimestampsFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        StudyTimestampsFragmentsMapper studyTimestampsFragmentsMapper = this.fragments;
        Objects.requireNonNull(studyTimestampsFragmentsMapper.timestampsUpdateFragmentMapper);
        return TimestampsUpdateFragment.Mapper.read(responseReader);
    }
}

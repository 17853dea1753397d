/*
 * Reads the timestamps update fragment for the study timestamps fragments mapper. After confirming
 * that mapper holds its timestampsUpdateFragmentFieldMapper, it delegates to the static
 * TimestampsUpdateFragment.Mapper.read with the same reader.
 */
package app.fragments;

import app.fragments.StudyFragment.Timestamps.Fragments.FragmentsMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.StudyReviewTimestampsUpdatedFragment.StudyTimestamps.StudyTimestampsFragments;
import java.util.Objects;

public final class ReleaseFragmentReader implements ResponseReader.ObjectReader {
    public final StudyTimestampsFragments.Mapper fragments;

    public ReleaseFragmentReader(StudyTimestampsFragments.Mapper studyTimestampsFragmentsMapper) {
        this.fragments = studyTimestampsFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        StudyTimestampsFragments.Mapper studyTimestampsFragmentsMapper = this.fragments;
        // A null field mapper throws NullPointerException here, before the reader is touched.
        Objects.requireNonNull(studyTimestampsFragmentsMapper.timestampsUpdateFragmentFieldMapper);
        return TimestampsUpdateFragment.Mapper.read(responseReader);
    }
}

package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class TimestampsUpdateFragmentReader implements ResponseReader.ObjectReader {
    public final ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper mapper;

    public TimestampsUpdateFragmentReader(ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper timestampsFragmentsMapper) {
        this.mapper = timestampsFragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Parsing uses the static TimestampsUpdateFragment reader, so the stored mapper does not
        // affect the result.
        return TimestampsUpdateFragment.Mapper.read(responseReader);
    }
}

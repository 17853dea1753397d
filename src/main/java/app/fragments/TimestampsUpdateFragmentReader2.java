/*
 * Serves as the ObjectReader that ProgressReviewTimestampsUpdatedFragment passes to readFragment
 * in both of its mappers. Its read delegates to the static TimestampsUpdateFragment.Mapper.read,
 * and the caller casts the Object result to TimestampsUpdateFragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the nested TimestampsUpdateFragment of a progress review's timestamps.
public final class TimestampsUpdateFragmentReader2 implements ResponseReader.ObjectReader {
    public final ProgressReviewTimestampsUpdatedFragment.Timestamps.Fragments.Mapper fragmentsReader;

    public TimestampsUpdateFragmentReader2(ProgressReviewTimestampsUpdatedFragment.Timestamps.Fragments.Mapper fragmentsReader) {
        this.fragmentsReader = fragmentsReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return TimestampsUpdateFragment.Mapper.read(reader);
    }
}

/*
 * Adapts the static timestamps fragment reader to Apollo's ObjectReader callback, so a fragment
 * read can hand its current response reader straight to TimestampsFragment.Mapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ProgressTimestampsUpdatedFragment.ProgressTimestamps.ProgressTimestampsFragments.ProgressTimestampsFragmentsMapper;

// Reads the timestamps fragment on behalf of the given fragments mapper
public final class ProgressFieldReader2 implements ResponseReader.ObjectReader<TimestampsFragment> {
    public final ProgressTimestampsFragmentsMapper mapper;

    /**
     * Keeps the fragments mapper given by the caller, without a null check.
     */
    public ProgressFieldReader2(ProgressTimestampsFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TimestampsFragment read(ResponseReader reader) {
        return TimestampsFragment.Mapper.read(reader);
    }
}

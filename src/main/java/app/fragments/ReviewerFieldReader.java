/*
 * Lets a fragment read of a timestamps fragment go through the timestamps field mapper held by the
 * given timestamps fragments mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ActionFragment.Timestamps.Fragments.TimestampsFragmentsMapper;

// Reads the timestamps fragment on behalf of the given fragments mapper
public final class ReviewerFieldReader implements ResponseReader.ObjectReader<TimestampsFragment> {
    public final TimestampsFragmentsMapper mapper;

    public ReviewerFieldReader(TimestampsFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public TimestampsFragment read(ResponseReader reader) {
        // Reaches through the stored mapper's field, so a null mapper fails here with
        // NullPointerException rather than at construction.
        return mapper.timestampsFragmentFieldMapper.map(reader);
    }
}

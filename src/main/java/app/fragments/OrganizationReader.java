/*
 * Serves as an Apollo ObjectReader whose read builds its result through the static
 * TimestampsFragment.Mapper.read on the reader it is given.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class OrganizationReader implements ResponseReader.ObjectReader
{
    public final ProgressFragment.ReviewTimestamps.Fragments.Mapper delegate;

    public OrganizationReader(final ProgressFragment.ReviewTimestamps.Fragments.Mapper reviewTimestampsFragmentsMapper) {
        this.delegate = reviewTimestampsFragmentsMapper;
    }

    @Override
    public final Object read(final ResponseReader responseReader) {
        return TimestampsFragment.Mapper.read(responseReader);
    }
}

/*
 * Adapts a fragments mapper to the ResponseReader.ObjectReader interface: read hands the given
 * reader to the mapper's timestampsFragmentFieldMapper and returns the TimestampsFragment it
 * builds, unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyFragmentReader implements ResponseReader.ObjectReader<TimestampsFragment> {
  public final StudyFragment.ReviewTimestamps.Fragments.FragmentsMapper mapper;

  public CompanyFragmentReader(final StudyFragment.ReviewTimestamps.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public TimestampsFragment read(final ResponseReader responseReader) {
    return mapper.timestampsFragmentFieldMapper.map(responseReader);
  }
}

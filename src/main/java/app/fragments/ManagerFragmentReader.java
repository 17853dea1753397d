/*
 * Adapts a TimestampsFragmentsMapper to the ResponseReader.ObjectReader interface: read forwards
 * the given reader to the mapper's timestampsFragmentFieldMapper and returns the
 * TimestampsFragment it produces, keeping no state beyond that mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ActionFragment.Timestamps.Fragments.TimestampsFragmentsMapper;

public final class ManagerFragmentReader implements ResponseReader.ObjectReader<TimestampsFragment> {
  public final TimestampsFragmentsMapper mapper;

  public ManagerFragmentReader(final TimestampsFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public TimestampsFragment read(
      final ResponseReader responseReader) {
    return mapper.timestampsFragmentFieldMapper.map(responseReader);
  }
}

package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that turns a timestamps object into a TimestampsUpdateFragment using the mapper's
 * shared field mapper.
 */
public class TimestampsUpdateFragmentReader implements ResponseReader.ObjectReader<TimestampsUpdateFragment> {
  public final EngagementTimestampsUpdatedFragment.Timestamps.Fragments.FragmentsMapper mapper;

  public TimestampsUpdateFragmentReader(EngagementTimestampsUpdatedFragment.Timestamps.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public TimestampsUpdateFragment read(ResponseReader reader) {
    // A new value is mapped on each call; nothing is kept between reads.
    TimestampsUpdateFragment cacheValue = mapper.timestampsUpdateFragmentFieldMapper.map(reader);
    return cacheValue;
  }
}

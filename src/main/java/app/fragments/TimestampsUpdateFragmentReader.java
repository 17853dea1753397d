/*
 * Reads a TimestampsUpdateFragment as an ObjectReader callback, built from one of two mapper
 * kinds. Exactly one of the two fields is set, depending on the constructor used. With the
 * engagement mapper, read delegates to that mapper's timestampsUpdateFragmentFieldMapper;
 * otherwise it calls the static TimestampsUpdateFragment.Mapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public class TimestampsUpdateFragmentReader implements ResponseReader.ObjectReader<TimestampsUpdateFragment> {
  public final EngagementTimestampsUpdatedFragment.Timestamps.Fragments.FragmentsMapper mapper;
  public final ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper chapterMapper;

  public TimestampsUpdateFragmentReader(EngagementTimestampsUpdatedFragment.Timestamps.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
    this.chapterMapper = null;
  }

  public TimestampsUpdateFragmentReader(ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper timestampsFragmentsMapper) {
    this.mapper = null;
    this.chapterMapper = timestampsFragmentsMapper;
  }

  @Override public TimestampsUpdateFragment read(ResponseReader reader) {
    // The branch depends only on mapper. The chapter constructor leaves mapper null, so readers
    // built that way always take the static read path.
    if (mapper == null) {
        return TimestampsUpdateFragment.Mapper.read(reader);
    }
    TimestampsUpdateFragment cacheValue = mapper.timestampsUpdateFragmentFieldMapper.map(reader);
    return cacheValue;
  }
}

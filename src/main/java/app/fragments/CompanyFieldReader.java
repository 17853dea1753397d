/*
 * Object reader that parses each nested object by calling the static
 * TimestampsFragment.Mapper.read on the given reader and returns the result untyped as Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyFieldReader implements ResponseReader.ObjectReader {
  public final StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments.Mapper timestampsUpdatedFragmentsMapper;

  public CompanyFieldReader(StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments.Mapper timestampsUpdatedFragmentsMapper) {
    this.timestampsUpdatedFragmentsMapper = timestampsUpdatedFragmentsMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return TimestampsFragment.Mapper.read(reader);
  }
}

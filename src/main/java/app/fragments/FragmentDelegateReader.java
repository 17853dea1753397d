/*
 * Object reader that parses a nested object with the static TimestampsUpdateFragment.Mapper.read
 * and returns it untyped.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentDelegateReader implements ResponseReader.ObjectReader<Object> {
  public final CourseTimestampsUpdated.Timestamps.TimestampsFragments.TimestampsFragmentsMapper fragmentMapper;

  public FragmentDelegateReader(
      CourseTimestampsUpdated.Timestamps.TimestampsFragments.TimestampsFragmentsMapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    // The result type is Object, so callers must cast it to the fragment type they expect.
    return TimestampsUpdateFragment.Mapper.read(reader);
  }
}

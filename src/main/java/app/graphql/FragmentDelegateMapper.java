/*
 * Adapts the GoodiebagFragment mapper held by an UpsertCourseGoodiebag fragments mapper to the
 * ObjectReader form that readFragment expects. The read method simply forwards the reader to that
 * mapper's map.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentDelegateMapper implements ResponseReader.ObjectReader {
  public final UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments.Mapper fragmentMapper;

  public FragmentDelegateMapper(UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments.Mapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public final Object read(final ResponseReader reader) {
    return this.fragmentMapper.goodiebagFragmentMapper.map(reader);
  }
}

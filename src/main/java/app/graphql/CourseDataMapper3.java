/*
 * Reads one UpsertCourseGoodiebag object from a response. It first takes the __typename string. It
 * then reads the GoodiebagFragment from the same object through a FragmentDelegateMapper, which is
 * built on the nested fragments mapper that the parent mapper supplies. Both values are wrapped in
 * the result. The parent mapper provides every nested mapper, so it must be non-null before read
 * is called.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.GoodiebagFragment;

public final class CourseDataMapper3 implements ResponseReader.ObjectReader {
  public final UpsertCourseGoodiebagMutation.Data.Mapper parentMapper;

  public CourseDataMapper3(UpsertCourseGoodiebagMutation.Data.Mapper parentMapper) {
    this.parentMapper = parentMapper;
  }

  @Override
  public final Object read(final ResponseReader reader) {
    UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Mapper mapper = this.parentMapper.upsertCourseGoodiebagMapper;
    String typename = reader.readString(UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.FIELDS[0]);
    UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments.Mapper fragmentsMapper = mapper.fragmentsMapper;
    GoodiebagFragment goodiebagFragment = (GoodiebagFragment) reader.readFragment(
        UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments.Mapper.FIELDS[0],
        new FragmentDelegateMapper(fragmentsMapper));
    UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments fragments =
        new UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments(goodiebagFragment);
    return new UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag(typename, fragments);
  }
}

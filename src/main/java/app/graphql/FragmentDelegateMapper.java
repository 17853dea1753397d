package app.graphql;

/**
 * Passes fragment parsing on to the course fragment mapper held by the given fragments mapper.
 */
public final class FragmentDelegateMapper implements j2.m_2.b_2 {
  public final UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments.Mapper fragmentMapper;

  public FragmentDelegateMapper(UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag.Fragments.Mapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public final Object a(final j2.m_2 reader) {
    // The mapper is looked up on each call, so the fragments mapper's current course fragment
    // mapper is used.
    return this.fragmentMapper.courseFragmentMapper.a(reader);
  }
}

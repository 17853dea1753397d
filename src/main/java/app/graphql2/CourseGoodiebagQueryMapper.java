package app.graphql2;

/**
 * Adapter that hands the reader to the data mapper of the wrapped DataMapper.
 */
public final class CourseGoodiebagQueryMapper implements j2.m_2.b_2 {
  public final GetUserOrganizationsQuery.Data.DataMapper mapper;

  public CourseGoodiebagQueryMapper(GetUserOrganizationsQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Delegates to mapper.dataMapper; the outer DataMapper itself is never called.
   */
  @Override public final Object a(j2.m_2 reader) {
    return mapper.dataMapper.a(reader);
  }
}

package app.graphql2;

/**
 * Reads one item of a course categories list
 */
public final class UserItemMapper implements j2.m_2.a_2<CourseCategoriesQuery.CourseCategory2> {
  public final CourseCategoriesQuery.CourseCategoriesData.CourseCategoriesDataMapper itemMapper;

  public UserItemMapper(CourseCategoriesQuery.CourseCategoriesData.CourseCategoriesDataMapper itemMapper) {
    this.itemMapper = itemMapper;
  }

  /**
   * Each list element is read as an object through UserItemReader, which is handed this mapper.
   */
  @Override
  public CourseCategoriesQuery.CourseCategory2 a(x2.a_2.a_3 reader) {
    return (CourseCategoriesQuery.CourseCategory2) reader.a(new UserItemReader(this));
  }
}

package app.graphql2;

/**
 * Reads one item of a course templates list
 */
public final class ChannelItemMapper implements j2.m_2.a_2<CourseTemplatesQuery.Course> {
  public final CourseTemplatesQuery.GetCourseTemplates2.GetCourseTemplates2Mapper itemMapper;

  public ChannelItemMapper(CourseTemplatesQuery.GetCourseTemplates2.GetCourseTemplates2Mapper itemMapper) {
    this.itemMapper = itemMapper;
  }

  /**
   * Each list element is read as an object through ChannelItemReader, which is handed this mapper.
   */
  @Override
  public CourseTemplatesQuery.Course a(x2.a_2.a_3 reader) {
    return (CourseTemplatesQuery.Course) reader.a(new ChannelItemReader(this));
  }
}

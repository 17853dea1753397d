/*
 * Reads one element of a response list as an object, giving the item reader a ListEntryNodeMapper
 * built around this instance, through which itemMapper is reachable, and casts the result to
 * Course.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one item of a course templates list
 */
public final class ChannelItemMapper implements ResponseReader.ListReader<CourseTemplatesQuery.Course> {
  public final CourseTemplatesQuery.GetCourseTemplates2.Mapper itemMapper;

  public ChannelItemMapper(CourseTemplatesQuery.GetCourseTemplates2.Mapper itemMapper) {
    this.itemMapper = itemMapper;
  }

  @Override
  public CourseTemplatesQuery.Course read(ResponseReader.ListItemReader reader) {
    return (CourseTemplatesQuery.Course) reader.readObject(new ListEntryNodeMapper(this));
  }
}

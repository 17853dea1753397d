/*
 * Reads one element of a response list as an object, giving the item reader a
 * CourseCategoryNodeMapper built around this instance, through which itemMapper is reachable, and
 * casts the result to CourseCategory.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one item of a course categories list
 */
public final class UserItemMapper implements ResponseReader.ListReader<CourseCategoriesQuery.CourseCategory> {
  public final CourseCategoriesQuery.CourseCategoriesData.CourseCategoriesDataMapper itemMapper;

  public UserItemMapper(CourseCategoriesQuery.CourseCategoriesData.CourseCategoriesDataMapper itemMapper) {
    this.itemMapper = itemMapper;
  }

  @Override
  public CourseCategoriesQuery.CourseCategory read(ResponseReader.ListItemReader reader) {
    return (CourseCategoriesQuery.CourseCategory) reader.readObject(new CourseCategoryNodeMapper(this));
  }
}

/*
 * ObjectReader that turns the ResponseReader into a UserSubscriptionsChangesQuery.Course by
 * calling the wrapped CourseFieldMapper; SectionDelegate forwards its own read calls here.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExploreSectionReader implements ResponseReader.ObjectReader<UserSubscriptionsChangesQuery.Course> {
  public final UserSubscriptionsChangesQuery.Course.CourseFieldMapper sectionMapper;

  public ExploreSectionReader(UserSubscriptionsChangesQuery.Course.CourseFieldMapper bundleMapper) {
    this.sectionMapper = bundleMapper;
  }

  @Override
  public UserSubscriptionsChangesQuery.Course read(ResponseReader objectReader) {
    return sectionMapper.map(objectReader);
  }
}

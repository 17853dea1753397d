package app.graphql2;

import j2.ResponseReader;

/**
 * Passes a nested course object to the CourseMapper given to the constructor.
 */
public final class ExploreSectionReader implements ResponseReader.ObjectReader<UserSubscriptionsChangesQuery.Course> {
  public final UserSubscriptionsChangesQuery.Course.CourseMapper sectionMapper;

  public ExploreSectionReader(UserSubscriptionsChangesQuery.Course.CourseMapper bundleMapper) {
    this.sectionMapper = bundleMapper;
  }

  @Override
  public UserSubscriptionsChangesQuery.Course read(ResponseReader objectReader) {
    return sectionMapper.map(objectReader);
  }
}

/*
 * Second ObjectReader layer for UserSubscriptionsChangesQuery.Course: read forwards to the wrapped
 * ExploreSectionReader, which in turn calls its CourseFieldMapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class SectionDelegate implements ResponseReader.ObjectReader<UserSubscriptionsChangesQuery.Course> {
  public final ExploreSectionReader sectionReader;

  public SectionDelegate(ExploreSectionReader sectionReader) {
    this.sectionReader = sectionReader;
  }

  @Override
  public UserSubscriptionsChangesQuery.Course read(ResponseReader responseReader) {
    return sectionReader.read(responseReader);
  }
}

/*
 * ObjectReader for ChaptersForCourseChangesQuery.GetChaptersForCourseChanges: read takes the
 * getChaptersForCourseChangesFieldMapper held by the given Data.DataMapper and maps the
 * ResponseReader with it, sharing that nested mapper instance.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExploreDelegate implements ResponseReader.ObjectReader<ChaptersForCourseChangesQuery.GetChaptersForCourseChanges> {
  public final ChaptersForCourseChangesQuery.Data.DataMapper exploreMapper;

  public ExploreDelegate(ChaptersForCourseChangesQuery.Data.DataMapper exploreMapper) {
    this.exploreMapper = exploreMapper;
  }

  @Override
  public ChaptersForCourseChangesQuery.GetChaptersForCourseChanges read(ResponseReader objectReader) {
    return exploreMapper.getChaptersForCourseChangesFieldMapper.map(objectReader);
  }
}

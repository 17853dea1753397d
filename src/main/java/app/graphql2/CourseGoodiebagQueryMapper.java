/*
 * Adapts GetUserOrganizationsQuery's DataMapper to ObjectReader: read() forwards the reader to its
 * getOrganizationsMapper and returns the result as an Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseGoodiebagQueryMapper implements ResponseReader.ObjectReader {
  public final GetUserOrganizationsQuery.Data.DataMapper mapper;

  public CourseGoodiebagQueryMapper(GetUserOrganizationsQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override public final Object read(ResponseReader reader) {
    return mapper.getOrganizationsMapper.map(reader);
  }
}

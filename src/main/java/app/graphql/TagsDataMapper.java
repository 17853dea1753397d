/*
 * Builds a ToggleOrgsCourseDistribution result from a response object. The __typename string comes
 * from that type's first declared field, and a list comes from the second, with each element read
 * by StringValueReader. Fields are taken by index, so the order in that FIELDS array must stay the
 * same.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.List;

public final class TagsDataMapper implements ResponseReader.ObjectReader {
  public final ObjectFieldReader parentMapper;

  public TagsDataMapper(ObjectFieldReader parentMapper) {
    this.parentMapper = parentMapper;
  }

  @Override
  public final Object read(final ResponseReader reader) {
    ResponseField[] fields = ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution.FIELDS;
    String typename = reader.readString(fields[0]);
    List items = reader.readList(fields[1], new app.fragments.StringValueReader());
    return new ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution(typename, items);
  }
}

package app.graphql;

import java.util.List;

/**
 * Builds a ToggleOrgsCourseDistribution from the reader; the list field is read item by item
 * through DistributionListReader.
 */
public final class TagsDataMapper implements j2.m_2.b_2 {
  public final ParentDataMapper parentMapper;

  public TagsDataMapper(ParentDataMapper parentMapper) {
    this.parentMapper = parentMapper;
  }

  @Override
  public final Object a(final j2.m_2 reader) {
    h2.q_2[] fields = ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution.FIELDS;
    // The typename comes first, in FIELDS order.
    String typename = reader.c(fields[0]);
    List items = reader.a(fields[1], new DistributionListReader());
    return new ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution(typename, items);
  }
}

package app.graphql;

/**
 * List item reader that turns each list element into a ToggleOrgsCourseDistribution. It does this
 * through an object reader bound to the given Data mapper.
 */
public final class ObjectFieldReader implements j2.m_2.a_2<ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution> {

    public final ToggleOrgsCourseDistributionMutation.Data.Mapper mapper;

    public ObjectFieldReader(ToggleOrgsCourseDistributionMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution a(x2.a_2.a_3 listItemReader) {
        return (ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution) listItemReader.a(new ToggleOrgsCourseDistributionObjectReader(this));
    }
}

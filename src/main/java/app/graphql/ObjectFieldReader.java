/*
 * A list reader for ToggleOrgsCourseDistributionMutation. Each list item is read as an object
 * through a TagsDataMapper built around this reader, then cast to ToggleOrgsCourseDistribution,
 * which fails with ClassCastException for any other result type.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ObjectFieldReader implements ResponseReader.ListReader<ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution> {

    public final ToggleOrgsCourseDistributionMutation.Data.Mapper mapper;

    public ObjectFieldReader(ToggleOrgsCourseDistributionMutation.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution read(ResponseReader.ListItemReader listItemReader) {
        return (ToggleOrgsCourseDistributionMutation.ToggleOrgsCourseDistribution) listItemReader.readObject(new TagsDataMapper(this));
    }
}

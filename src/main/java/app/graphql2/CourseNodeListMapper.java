/*
 * A list reader for OrganizationsPublishIdsQuery. Each list element is read as an object by a new
 * CourseNodeMapper2, which keeps this reader as its parent so it can reach dataMapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseNodeListMapper implements ResponseReader.ListReader<OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo> {
    public final OrganizationsPublishIdsQuery.Data.Mapper dataMapper;

    public CourseNodeListMapper(OrganizationsPublishIdsQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo read(ResponseReader.ListItemReader reader) {
        // CourseNodeMapper2 implements the raw ObjectReader, so its result comes back as Object
        // and must be cast here.
        return (OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) reader.readObject(new CourseNodeMapper2(this));
    }
}

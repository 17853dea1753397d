/*
 * Reads each element of the organizations list in GetUsersLinkedToOrganizationsQuery by handing
 * the element's object to a ProfileReader that keeps this mapper as its owner.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyUsersListMapper implements ResponseReader.ListReader<GetUsersLinkedToOrganizationsQuery.Organization> {
    public final GetUsersLinkedToOrganizationsQuery.Data.Mapper mapper;

    public CompanyUsersListMapper(GetUsersLinkedToOrganizationsQuery.Data.Mapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public GetUsersLinkedToOrganizationsQuery.Organization read(ResponseReader.ListItemReader listItemReader) {
        // The cast holds because ProfileReader returns an Organization.
        return (GetUsersLinkedToOrganizationsQuery.Organization) listItemReader.readObject(new ProfileReader(this));
    }
}

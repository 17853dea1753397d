/*
 * Reads one Organization for CompanyUsersListMapper by calling the Organization mapper's static
 * read.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProfileReader implements ResponseReader.ObjectReader {
    public final CompanyUsersListMapper owner;

    public ProfileReader(CompanyUsersListMapper companyUsersListMapper) {
        this.owner = companyUsersListMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Static call, so no mapper instance is needed; the owner field is not used here.
        return GetUsersLinkedToOrganizationsQuery.Organization.Mapper.read(responseReader);
    }
}

/*
 * ObjectReader around GetUserOrganizationsQuery.Organization.OrganizationMapper: read passes the
 * ResponseReader to the mapper and returns the resulting Organization, so the mapper can serve
 * where an object reader is required.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExploreEntryReader implements ResponseReader.ObjectReader<GetUserOrganizationsQuery.Organization> {
    public final GetUserOrganizationsQuery.Organization.OrganizationMapper entryMapper;

    public ExploreEntryReader(GetUserOrganizationsQuery.Organization.OrganizationMapper entryMapper) {
        this.entryMapper = entryMapper;
    }

    @Override
    public GetUserOrganizationsQuery.Organization read(ResponseReader responseReader) {
        return entryMapper.map(responseReader);
    }
}

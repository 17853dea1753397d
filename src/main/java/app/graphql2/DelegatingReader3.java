/*
 * Adapts a GetOrganizationsQuery.OrganizationsResult.OrganizationsResultMapper into an
 * ObjectReader. Each read forwards the reader to the mapper's organizationMapper, which is looked
 * up on every call, and returns the mapped value as a plain Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader3 implements ResponseReader.ObjectReader {
    public final GetOrganizationsQuery.OrganizationsResult.OrganizationsResultMapper organizationReader;

    public DelegatingReader3(GetOrganizationsQuery.OrganizationsResult.OrganizationsResultMapper organizationReader) {
        this.organizationReader = organizationReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.organizationReader.organizationMapper.map(responseReader);
    }
}

/*
 * Lets GetPublishOrganizationsQuery's fragments mapper serve as an object reader: each read hands
 * the response object to its organizationAllowedToPublishFragmentFieldMapper and returns that
 * result unchanged. All parsing rules therefore live in that mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedDelegatingFieldReader implements ResponseReader.ObjectReader {
    public final GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.FragmentsMapper delegate;

    public NestedDelegatingFieldReader(GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return delegate.organizationAllowedToPublishFragmentFieldMapper.map(reader);
    }
}

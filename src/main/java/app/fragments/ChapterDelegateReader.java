/*
 * Serves as a ResponseReader.ObjectReader for a nested organization object. Each read call builds
 * a fresh OrganizationFragment.Mapper, lets it map the reader, and returns that fragment as a
 * plain Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterDelegateReader implements ResponseReader.ObjectReader {
    public final OrganizationAllowedToPublishFragment.Organization.OrganizationFragments.OrganizationFragmentsMapper delegate;

    public ChapterDelegateReader(OrganizationAllowedToPublishFragment.Organization.OrganizationFragments.OrganizationFragmentsMapper organizationFragmentsMapper) {
        this.delegate = organizationFragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return new OrganizationFragment.Mapper().map(responseReader);
    }
}

package app.fragments;

import j2.ResponseReader;

/**
 * The delegate is stored but read() calls the static OrganizationFragment mapper directly.
 */
public final class ChapterDelegateReader implements ResponseReader.ObjectReader {
    public final OrganizationAllowedToPublishFragment.Organization.OrganizationFragments.OrganizationFragmentsMapper delegate;

    public ChapterDelegateReader(OrganizationAllowedToPublishFragment.Organization.OrganizationFragments.OrganizationFragmentsMapper organizationFragmentsMapper) {
        this.delegate = organizationFragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return OrganizationFragment.Mapper.map(responseReader);
    }
}

/*
 * Adapts an OrganizationFragmentsMapper to the ResponseReader.ObjectReader interface: read
 * forwards the given reader to the mapper's own mapper field and returns the OrganizationFragment
 * it builds; the only state kept is the mapper passed in at construction.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedFragmentReader5 implements ResponseReader.ObjectReader<OrganizationFragment> {
  public final OrganizationAllowedToPublishFragment.Organization.OrganizationFragments.OrganizationFragmentsMapper mapper;

  public NestedFragmentReader5(final OrganizationAllowedToPublishFragment.Organization.OrganizationFragments.OrganizationFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public OrganizationFragment read(
      final ResponseReader responseReader) {
    return mapper.mapper.map(responseReader);
  }
}

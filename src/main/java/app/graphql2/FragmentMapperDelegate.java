/*
 * Adapts the wrapped fragments mapper to ObjectReader: read hands the current reader straight to
 * the mapper's organizationAllowedToPublishIdsFragmentFieldMapper and returns the result as a
 * plain Object, which the caller must cast.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads an organization's fragment with the mapper held by its fragments mapper
 */
public final class FragmentMapperDelegate implements ResponseReader.ObjectReader {
  public final OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.Mapper fragmentsFieldMapper;

  public FragmentMapperDelegate(OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.Mapper fragmentsFieldMapper) {
    this.fragmentsFieldMapper = fragmentsFieldMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return fragmentsFieldMapper.organizationAllowedToPublishIdsFragmentFieldMapper.map(reader);
  }
}

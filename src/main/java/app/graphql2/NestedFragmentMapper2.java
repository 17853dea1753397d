package app.graphql2;

import j2.ResponseReader;

/**
 * Adapter that lets a fragment read go through the nested fragment mapper of
 * CompanyUsersBasicQuery.
 */
public final class NestedFragmentMapper2 implements ResponseReader.ObjectReader {
  public final CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.Mapper fragmentsMapper;

  public NestedFragmentMapper2(CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.Mapper fragmentsMapper) {
    this.fragmentsMapper = fragmentsMapper;
  }

  // Reads the fragment itself through the fragment mapper held by the Fragments mapper.
  @Override
  public Object read(ResponseReader reader) {
    // Reads through the Fragments mapper's own field, so both share one mapper instance.
    return fragmentsMapper.companyUsersBasicFragmentFieldMapper.map(reader);
  }
}

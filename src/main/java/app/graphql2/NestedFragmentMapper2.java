package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Adapter that lets a fragment read go through the nested fragment mapper of
 * CompanyUsersBasicQuery.
 */
public final class NestedFragmentMapper2 implements ResponseReader.ObjectReader {
  public final CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.FragmentsMapper fragmentsMapper;

  public NestedFragmentMapper2(CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.FragmentsMapper fragmentsMapper) {
    this.fragmentsMapper = fragmentsMapper;
  }

  // Reads the fragment itself through the fragment mapper held by the Fragments mapper.
  @Override
  public Object read(ResponseReader reader) {
    // Reads through the Fragments mapper's own field, so both share one mapper instance.
    return fragmentsMapper.userBasicFragmentMapper.map(reader);
  }
}

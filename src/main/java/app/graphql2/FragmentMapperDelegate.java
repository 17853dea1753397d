package app.graphql2;

/**
 * Reads an organization's fragment with the mapper held by its fragments mapper
 */
public final class FragmentMapperDelegate implements j2.m_2.b_2 {
  public final OrganizationsPublishIdsQuery.Organization.Fragments.FragmentsMapper fragmentsFieldMapper;

  public FragmentMapperDelegate(OrganizationsPublishIdsQuery.Organization.Fragments.FragmentsMapper fragmentsFieldMapper) {
    this.fragmentsFieldMapper = fragmentsFieldMapper;
  }

  /**
   * Routes the fragment read through the fragment mapper held by fragmentsFieldMapper, so every
   * read shares one mapper.
   */
  @Override
  public Object a(j2.m_2 reader) {
    return fragmentsFieldMapper.fragmentFieldMapper.a(reader);
  }
}

package app.graphql2;

/**
 * Reads a fragment with the mapper held by the McStats fragments mapper
 */
public final class FragmentsMapperDelegate implements j2.m_2.b_2 {
  public final McStatsQuery.McStats.McStatsFragments.McStatsFragmentsMapper fragmentsFieldMapper;

  public FragmentsMapperDelegate(McStatsQuery.McStats.McStatsFragments.McStatsFragmentsMapper fragmentsFieldMapper) {
    this.fragmentsFieldMapper = fragmentsFieldMapper;
  }

  /**
   * Routes the fragment read through the fragment mapper held by McStatsFragmentsMapper, so every
   * read shares one mapper.
   */
  @Override
  public Object a(j2.m_2 reader) {
    return fragmentsFieldMapper.fragmentFieldMapper.a(reader);
  }
}

/*
 * Adapts the wrapped McStats fragments mapper to ObjectReader: read passes the current reader to
 * its mcStatFragmentMapper and returns the mapped value as a plain Object for the caller to cast.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a fragment with the mapper held by the McStats fragments mapper
 */
public final class FragmentsMapperDelegate implements ResponseReader.ObjectReader {
  public final ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper fragmentsFieldMapper;

  public FragmentsMapperDelegate(ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper fragmentsFieldMapper) {
    this.fragmentsFieldMapper = fragmentsFieldMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return fragmentsFieldMapper.mcStatFragmentMapper.map(reader);
  }
}

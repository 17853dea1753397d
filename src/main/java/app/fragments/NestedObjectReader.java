/*
 * Wraps a CompanyFragment.Mapper as an Apollo ObjectReader for the SubsDistributionParam object.
 * Each read hands the reader to that mapper's subsDistributionParamMapper and returns its result
 * unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedObjectReader implements ResponseReader.ObjectReader<CompanyFragment.SubsDistributionParam> {
  public final CompanyFragment.Mapper subsDistributionReader;
  public NestedObjectReader(CompanyFragment.Mapper subsDistributionReader) {
    this.subsDistributionReader = subsDistributionReader;
  }
  @Override
  public CompanyFragment.SubsDistributionParam read(ResponseReader reader) {

    return subsDistributionReader.subsDistributionParamMapper.map(reader);
  }
}

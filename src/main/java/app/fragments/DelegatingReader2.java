/*
 * Adapts a HomeScreenFragment.Company2.Fragments.Mapper to Apollo's ObjectReader by forwarding
 * each read to that mapper's companyFragmentFieldMapper and returning the CompanyFragment it
 * builds.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader2 implements ResponseReader.ObjectReader<CompanyFragment> {
  public final HomeScreenFragment.Company2.Fragments.Mapper fragmentsMapper;
  public  DelegatingReader2(HomeScreenFragment.Company2.Fragments.Mapper fragmentsMapper) {
    this.fragmentsMapper = fragmentsMapper;
  }
  @Override
  public CompanyFragment read(ResponseReader reader) {

      return fragmentsMapper.companyFragmentFieldMapper.map(reader);
  }
}

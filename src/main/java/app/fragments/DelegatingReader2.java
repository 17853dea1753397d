package app.fragments;

import j2.ResponseReader;

/**
 * Adapter so a fragment read can reuse the CompanyFragment mapper held by the FragmentsMapper.
 */
public final class DelegatingReader2 implements ResponseReader.ObjectReader<CompanyFragment> {
  public final HomeScreenFragment.Company2.Fragments.FragmentsMapper fragmentsMapper;
  public  DelegatingReader2(HomeScreenFragment.Company2.Fragments.FragmentsMapper fragmentsMapper) {
    this.fragmentsMapper = fragmentsMapper;
  }
  @Override
  public CompanyFragment read(ResponseReader reader) {

      return fragmentsMapper.companyFragmentMapper.map(reader);
  }
}

package app.graphql;

import app.fragments.CompanyDistributeFragment;

/**
 * Adapts the company fragment read to the nested-reader interface used for UpdateCompany
 * fragments.
 */
public final class ActionReaderAdapter implements j2.m_2.b_2 {
   public final UpdateCompanyMutation.UpdateCompany.Fragments.Mapper reader;

   public ActionReaderAdapter(UpdateCompanyMutation.UpdateCompany.Fragments.Mapper mapper) {
      this.reader = mapper;
   }

   @Override
   public final Object a(j2.m_2 responseReader) {
      // the fragment mapper keeps no state; only its presence is checked
      this.reader.companyDistributeFragmentMapper.getClass();
      return CompanyDistributeFragment.Mapper.map(responseReader);
   }
}

/*
 * An Apollo object reader that holds a fields mapper from RenameCompanyMutation and, on every
 * read, parses the current response object with the static CompanyDistributeFragment mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyDistributeFragment;

public final class ActionReaderAdapter implements ResponseReader.ObjectReader {
   public final RenameCompanyMutation.UpdateCompany.UpdateCompanyFragments.UpdateCompanyFragmentsMapper reader;

   public ActionReaderAdapter(RenameCompanyMutation.UpdateCompany.UpdateCompanyFragments.UpdateCompanyFragmentsMapper mapper) {
      this.reader = mapper;
   }

   @Override
   public final Object read(ResponseReader responseReader) {
      // the fragment mapper keeps no state; only its presence is checked
      this.reader.companyDistributeFragmentMapper.getClass();
      // The static reader's result is returned without wrapping. It is typed as Object, as the
      // ObjectReader interface declares.
      return CompanyDistributeFragment.CompanyDistributeFragmentMapper.read(responseReader);
   }
}

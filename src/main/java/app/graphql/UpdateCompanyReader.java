/*
 * Reads one updateCompany object from a response. It reads the __typename string, then the
 * CompanyDistributeFragment through an ActionReaderAdapter wrapped around the fragments mapper,
 * and builds a RenameCompanyMutation.UpdateCompany from both.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyDistributeFragment;

public final class UpdateCompanyReader implements ResponseReader.ObjectReader {

    public final RenameCompanyMutation.RenameCompanyData.RenameCompanyDataMapper dataReader;

    public UpdateCompanyReader(RenameCompanyMutation.RenameCompanyData.RenameCompanyDataMapper dataReader) {
        this.dataReader = dataReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        RenameCompanyMutation.UpdateCompany.UpdateCompanyMapper updateCompanyMapper = this.dataReader.updateCompanyMapper;
        // Both getClass() calls act as null checks on the mapper chain taken from the data mapper.
        // A missing link throws NullPointerException before any read.
        updateCompanyMapper.getClass();
        String typename = reader.readString(RenameCompanyMutation.UpdateCompany.fields[0]);
        RenameCompanyMutation.UpdateCompany.UpdateCompanyFragments.UpdateCompanyFragmentsMapper fragmentsMapper = updateCompanyMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        // A null fragment passes the cast but is refused by the UpdateCompanyFragments
        // constructor.
        CompanyDistributeFragment companyDistributeFragment = (CompanyDistributeFragment) reader.readFragment(RenameCompanyMutation.UpdateCompany.UpdateCompanyFragments.UpdateCompanyFragmentsMapper.fields[0], new ActionReaderAdapter(fragmentsMapper));
        RenameCompanyMutation.UpdateCompany.UpdateCompanyFragments fragments = new RenameCompanyMutation.UpdateCompany.UpdateCompanyFragments(companyDistributeFragment);
        return new RenameCompanyMutation.UpdateCompany(typename, fragments);
    }
}

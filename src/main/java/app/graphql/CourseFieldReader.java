/*
 * Reads a CompanyDistributeFragment for CreateCompanyMutation by calling the static
 * CompanyDistributeFragmentMapper.read on the given reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyDistributeFragment;

public final class CourseFieldReader implements ResponseReader.ObjectReader {
    public final CreateCompanyMutation.CreateCompany.Fragments.FragmentsMapper fragmentsMapper;

    public CourseFieldReader(CreateCompanyMutation.CreateCompany.Fragments.FragmentsMapper fragments) {
        this.fragmentsMapper = fragments;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        CompanyDistributeFragment.CompanyDistributeFragmentMapper companyDistributeFragmentMapper = this.fragmentsMapper.companyDistributeFragmentMapper;
        // The instance mapper is only null-checked through getClass(); the read itself goes
        // through the static method.
        companyDistributeFragmentMapper.getClass();
        return CompanyDistributeFragment.CompanyDistributeFragmentMapper.read(responseReader);
    }
}

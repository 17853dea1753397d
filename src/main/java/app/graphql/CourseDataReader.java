/*
 * Reads one createCompany result object for CreateCompanyMutation. It takes the __typename string,
 * then reads the CompanyDistributeFragment through a CourseFieldReader built from the fragments
 * mapper, and wraps both in a CreateCompanyMutation.CreateCompany. The mappers are reached through
 * the DataMapper given at construction.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyDistributeFragment;

public final class CourseDataReader implements ResponseReader.ObjectReader {
    public final CreateCompanyMutation.Data.DataMapper dataMapper;

    public CourseDataReader(CreateCompanyMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        CreateCompanyMutation.CreateCompany.CreateCompanyMapper createCompanyMapper = this.dataMapper.createCompanyMapper;
        // getClass() throws NullPointerException here if the mapper is null, before the reader is
        // touched.
        createCompanyMapper.getClass();
        String typename = responseReader.readString(CreateCompanyMutation.CreateCompany.fields[0]);
        CreateCompanyMutation.CreateCompany.Fragments.FragmentsMapper fragmentsMapper = createCompanyMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        return new CreateCompanyMutation.CreateCompany(typename, new CreateCompanyMutation.CreateCompany.Fragments((CompanyDistributeFragment) responseReader.readFragment(CreateCompanyMutation.CreateCompany.Fragments.FragmentsMapper.fields[0], new CourseFieldReader(fragmentsMapper))));
    }
}

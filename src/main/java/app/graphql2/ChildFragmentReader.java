package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyBasicFragment;
import app.graphql2.CompanyQuery.Company;
import app.graphql2.CompanyQuery.CompanyResult.Mapper.CompanyFieldReader;

public final class ChildFragmentReader implements ResponseReader.ObjectReader {
    public final CompanyFieldReader fragmentSource;

    public ChildFragmentReader(CompanyFieldReader companyFieldReader) {
        this.fragmentSource = companyFieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // getClass on each mapper only checks it is non-null; reading __typename first keeps the
        // field order of Company.RESPONSE_FIELDS.
        Company.CompanyMapper companyMapper = this.fragmentSource.outerClass.companyMapper;
        companyMapper.getClass();
        String typename = responseReader.c(Company.RESPONSE_FIELDS[0]);
        Company.CompanyFragments.Mapper fragmentsMapper = companyMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        // The company fragment is read from the fragment field and wrapped, so Company exposes it
        // through CompanyFragments.
        CompanyBasicFragment companyBasicFragment = responseReader.d(Company.CompanyFragments.Mapper.RESPONSE_FIELDS[0], new CompanyFragmentReader(fragmentsMapper));
        Company.CompanyFragments fragments = new Company.CompanyFragments(companyBasicFragment);
        return new Company(typename, fragments);
    }
}

package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyDistributeFragment;

public final class CourseSummaryMapper implements ResponseReader.ObjectReader {
    public final NestedDataReader nestedDataReader;

    public CourseSummaryMapper(NestedDataReader nestedDataReader) {
        this.nestedDataReader = nestedDataReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        NestedDataReader nestedDataReader = this.nestedDataReader;
        GetCompaniesAllowedToDistributeToQuery.Company2.CompanyMapper companyMapper = nestedDataReader.mapper.companyFieldMapper;
        String typename = reader.readString(GetCompaniesAllowedToDistributeToQuery.Company2.FIELDS[0]);
        GetCompaniesAllowedToDistributeToQuery.Company2.Fragments.FragmentsMapper fragmentsMapper = companyMapper.fragmentsFieldMapper;
        // Uses FIELDS_FRAGMENTS[0], the fragments mapper's own field list, not the company's
        // FIELDS; the cast fails on any other fragment type.
        CompanyDistributeFragment companyDistributeFragment = (CompanyDistributeFragment) reader.readFragment(GetCompaniesAllowedToDistributeToQuery.Company2.Fragments.FragmentsMapper.FIELDS_FRAGMENTS[0], new CompanyDistributeFragmentReader(fragmentsMapper));
        return new GetCompaniesAllowedToDistributeToQuery.Company2(typename, new GetCompaniesAllowedToDistributeToQuery.Company2.Fragments(companyDistributeFragment));
    }
}

/*
 * Reads one element of a company category's companies list into a Company2. It reads the element's
 * __typename, then reads its company fragment with readFragment and a DelegatingReader2 wrapped
 * around the shared fragments mapper, taking the same steps as Company2.Mapper.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyObjectReader implements ResponseReader.ObjectReader {
    public final HomeScreenFragment.CompanyCategory.Mapper parentMapper;

    public CompanyObjectReader(HomeScreenFragment.CompanyCategory.Mapper mapper) {
        this.parentMapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // The mappers come from the parent CompanyCategory mapper, so no mapper is built for each
        // element.
        HomeScreenFragment.Company2.Mapper companyMapper = this.parentMapper.company2FieldMapper;
        String typename = responseReader.readString(HomeScreenFragment.Company2.FIELDS[0]);
        HomeScreenFragment.Company2.Fragments.Mapper fragmentsMapper = companyMapper.fragmentsFieldMapper;
        return new HomeScreenFragment.Company2(typename, new HomeScreenFragment.Company2.Fragments(responseReader.readFragment(HomeScreenFragment.Company2.Fragments.Mapper.FIELDS[0], new DelegatingReader2(fragmentsMapper))));
    }
}

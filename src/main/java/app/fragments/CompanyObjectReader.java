package app.fragments;

import j2.m_2;

public final class CompanyObjectReader implements m_2.b_2 {
    public final HomeScreenFragment.CompanyCategory.Mapper parentMapper;

    public CompanyObjectReader(HomeScreenFragment.CompanyCategory.Mapper mapper) {
        this.parentMapper = mapper;
    }

    @Override
    public Object a(m_2 responseReader) {
        // This builds Company2 inline instead of calling company2FieldMapper.a, reading the type
        // name and then the fragment spread from the same object.
        HomeScreenFragment.Company2.Mapper companyMapper = this.parentMapper.company2FieldMapper;
        String typename = responseReader.c(HomeScreenFragment.Company2.FIELDS[0]);
        HomeScreenFragment.Company2.Fragments.Mapper fragmentsMapper = companyMapper.fragmentsFieldMapper;
        return new HomeScreenFragment.Company2(typename, new HomeScreenFragment.Company2.Fragments((CompanyFragment) responseReader.d(HomeScreenFragment.Company2.Fragments.Mapper.FIELDS[0], new DelegatingReader2(fragmentsMapper))));
    }
}

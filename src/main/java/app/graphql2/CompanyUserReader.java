package app.graphql2;

import app.fragments.UserBasicFragment;

/**
 * Reads one company user: typename, then UserBasicFragment, wrapped as GetCompanyUsersBasic with
 * the mappers of the owning DataMapper.
 */
public final class CompanyUserReader implements j2.m_2.b_2 {
    public final CompanyUserListMapper owner;

    public CompanyUserReader(CompanyUserListMapper companyUserListMapper) {
        this.owner = companyUserListMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        CompanyUsersBasicQuery.GetCompanyUsersBasic.GetCompanyUsersBasicMapper getCompanyUsersBasicMapper = owner.mapper.companyUserMapper;
        String typename = responseReader.c(CompanyUsersBasicQuery.GetCompanyUsersBasic.FIELDS[0]);
        CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.FragmentsMapper fragmentsMapper = getCompanyUsersBasicMapper.fragmentsMapper;
        // A null fragment result makes the Fragments constructor throw NullPointerException.
        UserBasicFragment userBasicFragment = (UserBasicFragment) responseReader.d(
                CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.FragmentsMapper.FIELDS[0],
                new CompanyUserFragmentReader(fragmentsMapper));
        CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments newFragments = new CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments(userBasicFragment);
        return new CompanyUsersBasicQuery.GetCompanyUsersBasic(typename, newFragments);
    }
}

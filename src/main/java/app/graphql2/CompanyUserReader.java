/*
 * Builds one GetCompanyUsersBasic from a list element by taking the nested mappers from the owning
 * list mapper's DataMapper instead of creating new ones.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserBasicFragment;

public final class CompanyUserReader implements ResponseReader.ObjectReader {
    public final CompanyUserListMapper owner;

    public CompanyUserReader(CompanyUserListMapper companyUserListMapper) {
        this.owner = companyUserListMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        CompanyUsersBasicQuery.GetCompanyUsersBasic.GetCompanyUsersBasicMapper getCompanyUsersBasicMapper = owner.mapper.companyUserMapper;
        // __typename must be read first, and the Data constructor rejects a null value.
        String typename = responseReader.readString(CompanyUsersBasicQuery.GetCompanyUsersBasic.FIELDS[0]);
        CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.FragmentsMapper fragmentsMapper = getCompanyUsersBasicMapper.fragmentsMapper;
        // The fragment is read through a NestedFragmentMapper2 around the shared FragmentsMapper.
        UserBasicFragment userBasicFragment = (UserBasicFragment) responseReader.readFragment(
                CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments.FragmentsMapper.FIELDS[0],
                new NestedFragmentMapper2(fragmentsMapper));
        // Fragments rejects a null fragment, so an element whose fragment reads as null throws
        // NullPointerException here and fails the whole list.
        CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments newFragments = new CompanyUsersBasicQuery.GetCompanyUsersBasic.Fragments(userBasicFragment);
        return new CompanyUsersBasicQuery.GetCompanyUsersBasic(typename, newFragments);
    }
}

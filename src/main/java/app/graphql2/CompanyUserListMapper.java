/*
 * Reads each element of a list in a company-users response by passing the element's object to a
 * new CompanyUserReader that holds this mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyUserListMapper implements ResponseReader.ListReader<CompanyUsersBasicQuery.GetCompanyUsersBasic> {

    /**
     * CompanyUserReader reaches the nested mappers through this field, so one DataMapper serves
     * every element.
     */
    public final CompanyUsersBasicQuery.Data.DataMapper mapper;

    public CompanyUserListMapper(CompanyUsersBasicQuery.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public CompanyUsersBasicQuery.GetCompanyUsersBasic read(ResponseReader.ListItemReader listItemReader) {
        return (CompanyUsersBasicQuery.GetCompanyUsersBasic) listItemReader.readObject(new CompanyUserReader(this));
    }
}

/*
 * Reads one element of a response list as a nested JSON object and turns it into a
 * CompanyUsersCompletionQuery.GetTopCompanyUsersBasic through the getTopCompanyUsersBasicMapper
 * held by the supplied data mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChannelChangesMapper implements ResponseReader.ListReader<CompanyUsersCompletionQuery.GetTopCompanyUsersBasic> {
    public final CompanyUsersCompletionQuery.Data.Mapper dataMapper;

    public ChannelChangesMapper(CompanyUsersCompletionQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public CompanyUsersCompletionQuery.GetTopCompanyUsersBasic read(ResponseReader.ListItemReader listItemReader) {
        return (CompanyUsersCompletionQuery.GetTopCompanyUsersBasic) listItemReader.readObject(new ResponseReader.ObjectReader() {
            @Override
            public CompanyUsersCompletionQuery.GetTopCompanyUsersBasic read(ResponseReader reader) {
                // The nested mapper is looked up on dataMapper for every element, not captured
                // when this reader is built.
                return dataMapper.getTopCompanyUsersBasicMapper.map(reader);
            }
        });
    }
}

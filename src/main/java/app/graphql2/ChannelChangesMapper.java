package app.graphql2;

/**
 * This list-item reader delegates each GetTopCompanyUsersBasic to the userFieldMapper of the given
 * Data.Mapper, so it shares that mapper's state. A null dataMapper is only detected when the first
 * item is read.
 */
public final class ChannelChangesMapper implements j2.m_2.a_2<CompanyUsersCompletionQuery.GetTopCompanyUsersBasic> {
    public final CompanyUsersCompletionQuery.Data.Mapper dataMapper;

    public ChannelChangesMapper(CompanyUsersCompletionQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public CompanyUsersCompletionQuery.GetTopCompanyUsersBasic a(x2.a_2.a_3 listItemReader) {
        return (CompanyUsersCompletionQuery.GetTopCompanyUsersBasic) listItemReader.a(new j2.m_2.b_2() {
            @Override
            public CompanyUsersCompletionQuery.GetTopCompanyUsersBasic a(j2.m_2 reader) {
                return dataMapper.userFieldMapper.a(reader);
            }
        });
    }
}

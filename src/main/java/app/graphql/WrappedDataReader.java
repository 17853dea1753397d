package app.graphql;

public final class WrappedDataReader implements j2.m_2.b_2 {

    public final JoinGroupMutation.Data.DataMapper mapper;

    public WrappedDataReader(JoinGroupMutation.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        // Passes the whole response reader to the mapper's joinCompanyMapper.
        return mapper.joinCompanyMapper.read(responseReader);

    }
}

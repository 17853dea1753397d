package app.graphql2;

/**
 * Ignores dataMapper and always reads through the static JoinCompanyEmployeeIdRequired2 mapper.
 */
public final class FragmentsReader2 implements j2.m_2.b_2 {
    public final JoinCompanyEmployeeIdRequiredQuery.Data.DataMapper dataMapper;

    public FragmentsReader2(JoinCompanyEmployeeIdRequiredQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return JoinCompanyEmployeeIdRequiredQuery.JoinCompanyEmployeeIdRequired2.JoinCompanyEmployeeIdRequired2Mapper.read(responseReader);
    }
}

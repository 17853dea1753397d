package app.graphql2;

/**
 * Builds a GetCompaniesAllowedToDistributeCourseTo from the reader: the typename comes from
 * fields[0] and the nested list or object from fields[1].
 */
public final class CourseListMapper implements j2.m_2.b_2 {
    public final GetCompaniesAllowedToDistributeToQuery.Data.DataMapper dataMapper;

    public CourseListMapper(GetCompaniesAllowedToDistributeToQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        GetCompaniesAllowedToDistributeToQuery.Data.DataMapper dataMapper = this.dataMapper;
        GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo.GetCompaniesAllowedToDistributeCourseToMapper getCompaniesAllowedToDistributeCourseToMapper = dataMapper.companiesMapper;
        h2.q_2[] fields = GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo.FIELDS;
        String typename = reader.c(fields[0]);
        // NestedDataReader wraps the nested mapper so each element of fields[1] is parsed by it.
        return new GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo(typename, reader.a(fields[1], new NestedDataReader(getCompaniesAllowedToDistributeCourseToMapper)));
    }
}

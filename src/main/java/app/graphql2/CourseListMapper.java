package app.graphql2;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseListMapper implements ResponseReader.ObjectReader {
    public final GetCompaniesAllowedToDistributeToQuery.Data.DataMapper dataMapper;

    public CourseListMapper(GetCompaniesAllowedToDistributeToQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        GetCompaniesAllowedToDistributeToQuery.Data.DataMapper dataMapper = this.dataMapper;
        GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo.GetCompaniesAllowedToDistributeCourseToMapper getCompaniesAllowedToDistributeCourseToMapper = dataMapper.getCompaniesAllowedToDistributeCourseToFieldMapper;
        ResponseField[] fields = GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo.FIELDS;
        String typename = reader.readString(fields[0]);
        // Index 0 is read as the typename and index 1 as the company list; FieldReaders.listOf
        // turns the company mapper into a per-item list reader.
        return new GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo(typename, reader.readList(fields[1], FieldReaders.listOf(getCompaniesAllowedToDistributeCourseToMapper.companyFieldMapper)));
    }
}

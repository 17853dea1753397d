/*
 * Reads each item of a list of GetCompaniesAllowedToDistributeToQuery.Company2 values. For every
 * item it creates a new CourseSummaryMapper bound to this reader and has the item reader parse the
 * item as an object with it. It then casts the result to Company2.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedDataReader implements ResponseReader.ListReader<GetCompaniesAllowedToDistributeToQuery.Company2> {
    public final GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo.GetCompaniesAllowedToDistributeCourseToMapper mapper;

    public NestedDataReader(GetCompaniesAllowedToDistributeToQuery.GetCompaniesAllowedToDistributeCourseTo.GetCompaniesAllowedToDistributeCourseToMapper getCompaniesAllowedToDistributeCourseToMapper) {
        this.mapper = getCompaniesAllowedToDistributeCourseToMapper;
    }

    @Override
    public final GetCompaniesAllowedToDistributeToQuery.Company2 read(ResponseReader.ListItemReader listItemReader) {
        return (GetCompaniesAllowedToDistributeToQuery.Company2) listItemReader.readObject(new CourseSummaryMapper(this));
    }
}

/*
 * An Apollo ObjectReader that parses one JoinCompanyEmployeeIdRequired2 value. It passes the
 * response reader to that mapper's static read method and returns whatever that method produces.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentsReader2 implements ResponseReader.ObjectReader {
    public final JoinCompanyEmployeeIdRequiredQuery.Data.DataMapper dataMapper;

    public FragmentsReader2(JoinCompanyEmployeeIdRequiredQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return JoinCompanyEmployeeIdRequiredQuery.JoinCompanyEmployeeIdRequired2.JoinCompanyEmployeeIdRequired2Mapper.read(responseReader);
    }
}

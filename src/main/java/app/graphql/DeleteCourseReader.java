/*
 * Reads the deleteCourse object of a DeleteProgramMutation response field by field and builds a
 * DeleteCourse from it.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DeleteCourseReader implements ResponseReader.ObjectReader {
    public final DeleteProgramMutation.Data.DataMapper mapper;

    public DeleteCourseReader(DeleteProgramMutation.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ResponseField[] responseFieldArr = DeleteProgramMutation.DeleteCourse.FIELDS;
        // Reads in FIELDS order: __typename, id, then testCompanyId, which is optional and may be
        // null. A null typename or id makes the DeleteCourse constructor throw.
        String typename = responseReader.readString(responseFieldArr[0]);
        String id = responseReader.readString(responseFieldArr[1]);
        String testCompanyId = responseReader.readString(responseFieldArr[2]);
        return new DeleteProgramMutation.DeleteCourse(typename, id, testCompanyId);
    }
}

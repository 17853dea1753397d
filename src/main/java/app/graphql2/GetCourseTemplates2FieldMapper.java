/*
 * Reads the getCourseTemplates2 object of CourseTemplatesScormQuery, first __typename and then
 * canCreateScormCourse in the order of that class's FIELDS, and builds the value object, whose
 * constructor rejects a null type name.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class GetCourseTemplates2FieldMapper implements ResponseReader.ObjectReader {
    public final CourseTemplatesScormQuery.Data.DataMapper getCourseTemplates2Mapper;

    public GetCourseTemplates2FieldMapper(CourseTemplatesScormQuery.Data.DataMapper dataMapper) {
        this.getCourseTemplates2Mapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        String __typename = reader.readString(CourseTemplatesScormQuery.GetCourseTemplates2.FIELDS[0]);
        boolean canCreateScormCourse = reader.readBoolean(CourseTemplatesScormQuery.GetCourseTemplates2.FIELDS[1]);
        return new CourseTemplatesScormQuery.GetCourseTemplates2(__typename, canCreateScormCourse);
    }
}

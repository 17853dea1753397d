/*
 * Adapts the course-category fragments mapper to the ObjectReader interface: read hands the whole
 * reader to that mapper's fragmentMapper and returns its result unchanged, as an Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseTemplatesFieldMapper implements ResponseReader.ObjectReader {
    public final CourseCategoriesQuery.CourseCategory.CourseCategoryFragments.CourseCategoryFragmentsMapper mapper;

    public CourseTemplatesFieldMapper(CourseCategoriesQuery.CourseCategory.CourseCategoryFragments.CourseCategoryFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.mapper.fragmentMapper.map(reader);
    }
}

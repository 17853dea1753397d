package app.graphql2;

public final class GetCourseTemplates2FieldMapper implements j2.m_2.b_2 {
    public final CourseTemplatesScormQuery.Data.DataMapper getCourseTemplates2Mapper;

    public GetCourseTemplates2FieldMapper(CourseTemplatesScormQuery.Data.DataMapper dataMapper) {
        this.getCourseTemplates2Mapper = dataMapper;
    }

    /**
     * Follows the GetCourseTemplates2 mapper, reading the same two fields by index.
     */
    @Override
    public Object a(j2.m_2 reader) {
        // The indexes depend on the order of the field list in GetCourseTemplates2; reordering it
        // breaks this reader.
        String __typename = reader.c(CourseTemplatesScormQuery.GetCourseTemplates2.FIELDS[0]);
        boolean canCreateScormCourse = reader.g(CourseTemplatesScormQuery.GetCourseTemplates2.FIELDS[1]);
        // The passed-in data mapper is kept but not used in building the result.
        return new CourseTemplatesScormQuery.GetCourseTemplates2(__typename, canCreateScormCourse);
    }
}

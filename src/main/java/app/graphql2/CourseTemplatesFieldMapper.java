package app.graphql2;

/**
 * Adapts the category fragment mapper to the reader callback type and delegates all the reading to
 * it.
 */
public final class CourseTemplatesFieldMapper implements j2.m_2.b_2 {
    public final CourseCategoriesQuery.CourseCategory2.CourseCategoryFragments.CourseCategoryFragmentsMapper mapper;

    public CourseTemplatesFieldMapper(CourseCategoriesQuery.CourseCategory2.CourseCategoryFragments.CourseCategoryFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        // Returns whatever the fragment mapper builds; no null check or conversion happens here.
        return this.mapper.courseCategoryFragment.map(reader);
    }
}

package app.graphql;

/**
 * Adapts the course fragment mapper to the response reader callback used for nested objects.
 */
public final class FragmentMapperReader implements j2.m_2.b_2 {
    public final CreateCourseMutation.CreateCourse.CreateCourseFragments.CourseFragmentMapper fragment;

    public FragmentMapperReader(CreateCourseMutation.CreateCourse.CreateCourseFragments.CourseFragmentMapper courseFragmentMapper) {
        this.fragment = courseFragmentMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Delegates to the mapper held inside the fragment mapper.
        return this.fragment.courseFragmentMapper.map(responseReader);
    }
}

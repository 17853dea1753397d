package app.graphql;

import app.fragments.CourseFragment;

/**
 * Reads the createCourse object: __typename first, then the course fragment from the same reader.
 */
public final class RewardFragmentReader implements j2.m_2.b_2 {
    public final CreateCourseMutation.Data.CreateCourseDataMapper fragment;

    public RewardFragmentReader(CreateCourseMutation.Data.CreateCourseDataMapper createCourseDataMapper) {
        this.fragment = createCourseDataMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        CreateCourseMutation.CreateCourse.CreateCourseMapper createCourseMapper = this.fragment.createCourseMapper;
        // __typename is read before the fragment, using index 0 of the CreateCourse fields.
        String typename = responseReader.c(CreateCourseMutation.CreateCourse.FIELDS[0]);
        CreateCourseMutation.CreateCourse.CreateCourseFragments.CourseFragmentMapper courseFragmentMapper = createCourseMapper.fragmentsMapper;
        // The fragment is read with the first field of the fragment mapper and cast to
        // CourseFragment.
        return new CreateCourseMutation.CreateCourse(typename, new CreateCourseMutation.CreateCourse.CreateCourseFragments((CourseFragment) responseReader.d(CreateCourseMutation.CreateCourse.CreateCourseFragments.CourseFragmentMapper.FIELDS[0], new FragmentMapperReader(courseFragmentMapper))));
    }
}

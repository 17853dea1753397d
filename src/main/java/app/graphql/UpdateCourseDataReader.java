package app.graphql;

import app.fragments.CourseFragment;

/**
 * Builds UpdateCourse from the nested updateCourse object, reusing the mappers kept in the Data
 * mapper.
 */
public final class UpdateCourseDataReader implements j2.m_2.b_2 {
    public final UpdateCourseMutation.Data.Mapper dataMapper;

    public UpdateCourseDataReader(UpdateCourseMutation.Data.Mapper mapper) {
        this.dataMapper = mapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        UpdateCourseMutation.UpdateCourse.UpdateCourseMapper updateCourseMapper = this.dataMapper.updateCourseMapper;
        updateCourseMapper.getClass();
        // __typename is read first, then the CourseFragment fields of the same object.
        String typename = (String) responseReader.c(UpdateCourseMutation.UpdateCourse.responseFields[0]);
        UpdateCourseMutation.UpdateCourse.Fragments.FragmentsMapper fragmentsMapper = updateCourseMapper.fragmentsMapper;
        // Fails early with NullPointerException if the fragments mapper is null.
        fragmentsMapper.getClass();
        return new UpdateCourseMutation.UpdateCourse(typename, new UpdateCourseMutation.UpdateCourse.Fragments((CourseFragment) responseReader.d(UpdateCourseMutation.UpdateCourse.Fragments.FragmentsMapper.responseFields[0], new UserSubscriptionFragmentReader(fragmentsMapper))));
    }
}

/*
 * Reads the updateCourse object of UpdateCourseMutation. It takes the __typename string, then
 * reads the CourseFragment through a UserSubscriptionFragmentReader built from the fragments
 * mapper, and returns both in an UpdateCourse. The mappers are reached through the Data.Mapper
 * passed in.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseFragment;

public final class UpdateCourseDataReader implements ResponseReader.ObjectReader {
    public final UpdateCourseMutation.Data.Mapper dataMapper;

    public UpdateCourseDataReader(UpdateCourseMutation.Data.Mapper mapper) {
        this.dataMapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        UpdateCourseMutation.UpdateCourse.UpdateCourseMapper updateCourseMapper = this.dataMapper.updateCourseMapper;
        // getClass() makes a null mapper fail before anything is read.
        updateCourseMapper.getClass();
        String typename = responseReader.readString(UpdateCourseMutation.UpdateCourse.responseFields[0]);
        UpdateCourseMutation.UpdateCourse.Fragments.FragmentsMapper fragmentsMapper = updateCourseMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        return new UpdateCourseMutation.UpdateCourse(typename, new UpdateCourseMutation.UpdateCourse.Fragments((CourseFragment) responseReader.readFragment(UpdateCourseMutation.UpdateCourse.Fragments.FragmentsMapper.responseFields[0], new UserSubscriptionFragmentReader(fragmentsMapper))));
    }
}

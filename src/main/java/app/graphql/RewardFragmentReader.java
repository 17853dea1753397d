/*
 * Builds a CreateCourseMutation.CreateCourse from a nested response object. It walks from the
 * given data mapper to its createCourse mapper and then to the fragments mapper, reads __typename
 * first and then the course fragment.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseFragment;

public final class RewardFragmentReader implements ResponseReader.ObjectReader {
    public final CreateCourseMutation.CreateCourseData.CreateCourseDataMapper fragment;

    public RewardFragmentReader(CreateCourseMutation.CreateCourseData.CreateCourseDataMapper createCourseDataMapper) {
        this.fragment = createCourseDataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        CreateCourseMutation.CreateCourse.Mapper createCourseMapper = this.fragment.createCourseFieldMapper;
        String typename = responseReader.readString(CreateCourseMutation.CreateCourse.FIELDS[0]);
        CreateCourseMutation.CreateCourse.Fragments.Mapper courseFragmentMapper = createCourseMapper.fragmentsFieldMapper;
        // The fragment is read through a FragmentMapperReader over the same fragments mapper. The
        // result is cast to CourseFragment, so any other returned type fails with
        // ClassCastException.
        return new CreateCourseMutation.CreateCourse(typename, new CreateCourseMutation.CreateCourse.Fragments((CourseFragment) responseReader.readFragment(CreateCourseMutation.CreateCourse.Fragments.Mapper.FIELDS[0], new FragmentMapperReader(courseFragmentMapper))));
    }
}

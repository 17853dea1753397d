package app.graphql2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CoursePublishFragment;

public final class GetCourseFieldMapper implements ResponseReader.ObjectReader {
    public final CoursePublishQuery.Data.DataMapper dataMapper;

    public GetCourseFieldMapper(CoursePublishQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        CoursePublishQuery.Data.DataMapper dataMapper = this.dataMapper;
        CoursePublishQuery.GetCourse.GetCourseMapper getCourseMapper = dataMapper.getCourseMapper;
        ResponseField[] fields = CoursePublishQuery.GetCourse.FIELDS;
        String typename = reader.readString(fields[0]);
        CoursePublishQuery.GetCourse.Fragments.FragmentsMapper fragmentsMapper = getCourseMapper.fragmentsMapper;
        // GetCourseMapper.map calls the fragments mapper directly, but this path goes through
        // readFragment and casts the result to CoursePublishFragment.
        CoursePublishFragment coursePublishFragment = (CoursePublishFragment) reader.readFragment(CoursePublishQuery.GetCourse.Fragments.FragmentsMapper.FIELDS[0], new FragmentFieldReader(fragmentsMapper));
        return new CoursePublishQuery.GetCourse(typename, new CoursePublishQuery.GetCourse.Fragments(coursePublishFragment));
    }
}

package app.graphql2;

import app.fragments.CoursePublishFragment;

/**
 * Parses the getCourse object of CoursePublishQuery: the typename from GetCourse.FIELDS[0], then
 * CoursePublishFragment.
 */
public final class GetCourseFieldMapper implements j2.m_2.b_2 {
    public final CoursePublishQuery.Data.DataMapper dataMapper;

    public GetCourseFieldMapper(CoursePublishQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        CoursePublishQuery.Data.DataMapper dataMapper = this.dataMapper;
        CoursePublishQuery.GetCourse.GetCourseMapper getCourseMapper = dataMapper.getCourseMapper;
        h2.q_2[] fields = CoursePublishQuery.GetCourse.FIELDS;
        String typename = reader.c(fields[0]);
        CoursePublishQuery.GetCourse.Fragments.FragmentsMapper fragmentsMapper = getCourseMapper.fragmentsMapper;
        // FragmentFieldReader is bound to the fragments mapper, so it can use that mapper's
        // coursePublishFragmentFieldMapper.
        CoursePublishFragment coursePublishFragment = (CoursePublishFragment) reader.d(CoursePublishQuery.GetCourse.Fragments.FragmentsMapper.FIELDS[0], new FragmentFieldReader(fragmentsMapper));
        // The Fragments constructor throws if the fragment read back as null.
        return new CoursePublishQuery.GetCourse(typename, new CoursePublishQuery.GetCourse.Fragments(coursePublishFragment));
    }
}

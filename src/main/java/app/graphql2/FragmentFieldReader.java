package app.graphql2;

import app.fragments.CoursePublishFragment;
import app.graphql2.CoursePublishQuery.Course.Fragments.FragmentsMapper;

/**
 * Reads a course publish fragment with the static CoursePublishFragment mapper.
 */
public final class FragmentFieldReader implements j2.m_2.b_2 {
    public final FragmentsMapper fieldSource;

    public FragmentFieldReader(FragmentsMapper fragmentsMapper) {
        this.fieldSource = fragmentsMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Only checks that the adapter is non-null; mapping goes through the static map method.
        this.fieldSource.adapterCoursePublishFragment.getClass();
        return CoursePublishFragment.Mapper.map(responseReader);
    }
}

/*
 * Object reader for a course publish fragment: it dereferences the stored mapper's
 * coursePublishFragmentFieldMapper, so a null one throws NullPointerException, then parses through
 * the static CoursePublishFragmentMapper.readFragment.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CoursePublishFragment;
import app.graphql2.CoursePublishQuery.GetCourse.Fragments.FragmentsMapper;

public final class FragmentFieldReader implements ResponseReader.ObjectReader {
    public final FragmentsMapper fieldSource;

    public FragmentFieldReader(FragmentsMapper fragmentsMapper) {
        this.fieldSource = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        this.fieldSource.coursePublishFragmentFieldMapper.getClass();
        return CoursePublishFragment.CoursePublishFragmentMapper.readFragment(responseReader);
    }
}

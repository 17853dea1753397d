package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseFragment;

/**
 * Reads one course entry: its __typename, then its CourseFragment, and combines them into a
 * CourseOperation.Course.
 */
public final class ChangesItemReader implements ResponseReader.ObjectReader {
    public final CourseOperation.CourseGroup.Mapper.CourseHolder holder;

    public ChangesItemReader(CourseOperation.CourseGroup.Mapper.CourseHolder outer) {
        this.holder = outer;
    }

    @Override
    public final Object read(ResponseReader reader) {
        CourseOperation.Course.Mapper courseMapper = this.holder.outer.courseMapper;
        String typename = reader.c(CourseOperation.Course.FIELDS[0]);
        CourseOperation.Course.Fragments.Mapper fragmentsMapper = courseMapper.fragmentsMapper;
        // The fragment is resolved through the fragments mapper reached via the enclosing holder.
        // FIELDS[0] carries the type condition for the fragment.
        CourseFragment courseFragment = (CourseFragment) reader.d(CourseOperation.Course.Fragments.Mapper.FIELDS[0], new CourseFragmentReader(fragmentsMapper));
        CourseOperation.Course.Fragments fragments = new CourseOperation.Course.Fragments(courseFragment);
        return new CourseOperation.Course(typename, fragments);
    }
}

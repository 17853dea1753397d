/*
 * An object reader that delegates each read of the current response object to the
 * courseFragmentMapper held by the JoinGroupMutation CourseFragmentMapper given at construction.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class WrappedFragmentReader implements ResponseReader.ObjectReader {

    public final JoinGroupMutation.Course.Fragments.CourseFragmentMapper mapper;

    public WrappedFragmentReader(JoinGroupMutation.Course.Fragments.CourseFragmentMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return mapper.courseFragmentMapper.map(responseReader);
    }
}

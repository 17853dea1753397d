/*
 * Exposes the course editors mapper as an object reader for the invited user field: each read goes
 * to its invitedUserFieldMapper, and that mapper's result is returned.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class OuterDelegatingFieldReader implements ResponseReader.ObjectReader {
    public final GetCourseEditorsQuery.CourseEditors.CourseEditorsMapper delegate;

    public OuterDelegatingFieldReader(GetCourseEditorsQuery.CourseEditors.CourseEditorsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return delegate.invitedUserFieldMapper.map(reader);
    }
}

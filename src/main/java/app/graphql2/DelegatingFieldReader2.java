/*
 * Adapts GetCourseEditorsQuery's data mapper to an object reader: each response object goes
 * straight to its courseEditorsFieldMapper, and that mapper's result is returned.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingFieldReader2 implements ResponseReader.ObjectReader {
    public final GetCourseEditorsQuery.Data.DataMapper delegate;

    public DelegatingFieldReader2(GetCourseEditorsQuery.Data.DataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return delegate.courseEditorsFieldMapper.map(reader);
    }
}

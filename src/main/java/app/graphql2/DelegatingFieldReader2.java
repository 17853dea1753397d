package app.graphql2;

/**
 * Reads one object field by handing the reader straight to the data mapper's course editors
 * mapper.
 */
public final class DelegatingFieldReader2 implements j2.m_2.b_2 {
    public final GetCourseEditorsQuery.Data.DataMapper delegate;

    public DelegatingFieldReader2(GetCourseEditorsQuery.Data.DataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return delegate.getCourseEditorsMapper.a(reader);
    }
}

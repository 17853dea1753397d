package app.graphql2;

/**
 * Forwards the read to the explore screen mapper's data factory.
 */
public final class DelegatingReader5 implements j2.m_2.b_2 {

    public final GetExploreCourseDataQuery.ExplorescreenData.ExplorescreenDataMapper delegate;

    public DelegatingReader5(GetExploreCourseDataQuery.ExplorescreenData.ExplorescreenDataMapper explorescreenDataMapper) {
        this.delegate = explorescreenDataMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return delegate.dataFactory.a(responseReader);
    }
}

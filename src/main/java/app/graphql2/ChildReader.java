package app.graphql2;

public final class ChildReader implements j2.m_2.b_2 {
    public final OuterFragmentReader reader;

    public ChildReader(OuterFragmentReader reader) {
        this.reader = reader;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Reaches through the outer reader so one child mapper instance is shared.
        return reader.outer.childReader.a(responseReader);
    }
}

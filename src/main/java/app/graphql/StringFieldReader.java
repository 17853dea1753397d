package app.graphql;

public final class StringFieldReader implements j2.m_2.a_2<String> {

    @Override
    public Object a(x2.a_2.a_3 listItemReader) {
        // Each list item is read as a plain string.
        return listItemReader.b();
    }
}

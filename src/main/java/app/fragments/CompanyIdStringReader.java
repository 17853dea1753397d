package app.fragments;

/**
 * Reads one list element as a string, with no conversion.
 */
public final class CompanyIdStringReader implements j2.m_2.a_2<String> {
    @Override
    public final Object a(x2.a_2.a_3 listItemReader) {
        return listItemReader.b();
    }
}

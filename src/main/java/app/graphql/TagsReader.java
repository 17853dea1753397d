package app.graphql;

/**
 * Reads each element of a tags list as a plain string.
 */
public final class TagsReader implements j2.m_2.a_2<String> {
  @Override
  public final Object a(final x2.a_2.a_3 listItemReader) {
    return listItemReader.b();
  }
}

package app.graphql2;

/**
 * Maps each list item to its string value, for lists of plain strings.
 */
public final class StringListItemMapper implements j2.m_2.a_2<String> {
  @Override
  public String a(x2.a_2.a_3 listItemReader) {
    return listItemReader.b();
  }
}

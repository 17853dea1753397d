package app.graphql2;

/**
 * Reads one removed subscription id list element as a string.
 */
public final class RemovedSubIdReader implements j2.m_2.a_2<String> {
   @Override
   public final Object a(x2.a_2.a_3 listItem) {
      return listItem.b();
   }
}

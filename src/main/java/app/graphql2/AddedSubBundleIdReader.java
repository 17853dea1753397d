package app.graphql2;

/**
 * Reads one bundle id list element as a string.
 */
public final class AddedSubBundleIdReader implements j2.m_2.a_2<String> {
   @Override
   public final Object a(x2.a_2.a_3 listItem) {
      return listItem.b();
   }
}

package app.graphql2;

public final class ObjectReaderAdapter implements j2.m_2.b_2 {
   /**
    * The adapter reads with the nested fragmentMapper inside this field, not with this field
    * directly.
    */
   public final UserSubscriptionsQuery.Course.Fragments.Mapper fragmentMapper;

   public ObjectReaderAdapter(UserSubscriptionsQuery.Course.Fragments.Mapper fragmentMapper) {
      this.fragmentMapper = fragmentMapper;
   }

   @Override
   public Object a(j2.m_2 reader) {
      return fragmentMapper.fragmentMapper.a(reader);
   }
}

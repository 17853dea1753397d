package app.graphql2;

public final class ObjectReaderAdapter2 implements j2.m_2.b_2 {
   public final ChaptersForCourseQuery.ChaptersForCourseData.ChaptersForCourseDataMapper fragmentMapper;

   public ObjectReaderAdapter2(ChaptersForCourseQuery.ChaptersForCourseData.ChaptersForCourseDataMapper fragmentMapper) {
      this.fragmentMapper = fragmentMapper;
   }

   @Override
   public Object a(j2.m_2 reader) {
      // Delegates to the nested fieldMapper of the given data mapper and returns its result
      // uncast.
      return fragmentMapper.fieldMapper.a(reader);
   }
}

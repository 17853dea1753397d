/*
 * Adapts a ChaptersForCourseData.Mapper to ResponseReader.ObjectReader: read forwards the reader
 * it is given to getChaptersForCourse2FieldMapper and returns that result unchanged.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ObjectReaderAdapter2 implements ResponseReader.ObjectReader {
   public final ChaptersForCourseQuery.ChaptersForCourseData.Mapper fragmentMapper;

   public ObjectReaderAdapter2(ChaptersForCourseQuery.ChaptersForCourseData.Mapper fragmentMapper) {
      this.fragmentMapper = fragmentMapper;
   }

   @Override
   public Object read(ResponseReader reader) {
      return fragmentMapper.getChaptersForCourse2FieldMapper.map(reader);
   }
}

/*
 * Adapts a Fragments.Mapper to ResponseReader.ObjectReader: read forwards the reader it is given
 * to the mapper's courseFragmentFieldMapper and returns that result unchanged.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ObjectReaderAdapter implements ResponseReader.ObjectReader {
   public final UserSubscriptionsQuery.Course.Fragments.Mapper fragmentMapper;

   public ObjectReaderAdapter(UserSubscriptionsQuery.Course.Fragments.Mapper fragmentMapper) {
      this.fragmentMapper = fragmentMapper;
   }

   @Override
   public Object read(ResponseReader reader) {
      return fragmentMapper.courseFragmentFieldMapper.map(reader);
   }
}

/*
 * An object-reader callback for the listenUserChanges field. It reads __typename from entry 0 and
 * then the fragments through the nested fragments mapper owned by the data mapper passed in,
 * matching what ListenUserChangesMapper.map returns.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ListenUserChangesReader implements ResponseReader.ObjectReader {
   public final UserChangesSubscription.UserChangesData.UserChangesDataMapper dataMapper;

   public ListenUserChangesReader(UserChangesSubscription.UserChangesData.UserChangesDataMapper dataMapper) {
      this.dataMapper = dataMapper;
   }

   // Reads the listenUserChanges object: its __typename, then whichever fragments apply.
   @Override
   public Object read(ResponseReader reader) {
      UserChangesSubscription.ListenUserChanges.ListenUserChangesMapper listenUserChangesMapper = this.dataMapper.listenUserChangesFieldMapper;
      String typename = reader.readString(UserChangesSubscription.ListenUserChanges.FIELDS[0]);
      UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments fragments = listenUserChangesMapper.fragmentsMapper.map(reader);
      return new UserChangesSubscription.ListenUserChanges(typename, fragments);
   }
}

/*
 * An object-reader callback for the listenChatChannelChanges field. It reads __typename from entry
 * 0 and then the fragments through the nested fragments mapper held by the data mapper it was
 * given, producing the same result as ListenChatChannelChangesMapper.map.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ListenChatChannelChangesReader implements ResponseReader.ObjectReader {
   public final ChatChannelChangesSubscription.ChatChannelChangesData.ChatChannelChangesDataMapper dataMapper;

   public ListenChatChannelChangesReader(ChatChannelChangesSubscription.ChatChannelChangesData.ChatChannelChangesDataMapper dataMapper) {
      this.dataMapper = dataMapper;
   }

   // Reads the listenChatChannelChanges object: its __typename, then whichever fragments apply.
   @Override
   public Object read(ResponseReader reader) {
      // Borrows the data mapper's nested mapper rather than creating one, so the fragment mappers
      // are reused across events.
      ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesMapper listenChatChannelChangesMapper = this.dataMapper.listenChatChannelChangesFieldMapper;
      String typename = reader.readString(ChatChannelChangesSubscription.ListenChatChannelChanges.FIELDS[0]);
      ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments fragments = listenChatChannelChangesMapper.fragmentsMapper.map(reader);
      return new ChatChannelChangesSubscription.ListenChatChannelChanges(typename, fragments);
   }
}

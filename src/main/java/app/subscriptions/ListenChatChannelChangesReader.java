package app.subscriptions;

/**
 * Adapts the data mapper to the reader's nested-object callback for the listenChatChannelChanges
 * field.
 */
public final class ListenChatChannelChangesReader implements j2.m_2.b_2 {
   public final ChatChannelChangesSubscription.ChatChannelChangesData.ChatChannelChangesDataMapper dataMapper;

   public ListenChatChannelChangesReader(ChatChannelChangesSubscription.ChatChannelChangesData.ChatChannelChangesDataMapper dataMapper) {
      this.dataMapper = dataMapper;
   }

   // Reads the listenChatChannelChanges object: its __typename, then whichever fragments apply.
   @Override
   public Object a(j2.m_2 reader) {
      // Uses the shared fragmentsMapper held by the data mapper instead of creating new mappers
      // for each event.
      ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesMapper listenChatChannelChangesMapper = this.dataMapper.listenChatChannelChangesFieldMapper;
      String typename = reader.c(ChatChannelChangesSubscription.ListenChatChannelChanges.FIELDS[0]);
      ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments fragments = listenChatChannelChangesMapper.fragmentsMapper.a(reader);
      return new ChatChannelChangesSubscription.ListenChatChannelChanges(typename, fragments);
   }
}

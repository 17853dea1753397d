package app.graphql;

/**
 * Nested reader that hands UpdateChatChannelMessage fragment parsing to the chat message fragment
 * mapper.
 */
public final class FragmentReaderAdapter implements j2.m_2.b_2 {
   public final UpdateChatChannelMessageMutation.UpdateChatChannelMessage.Fragments.Mapper fragmentsFieldMapper;

   public FragmentReaderAdapter(UpdateChatChannelMessageMutation.UpdateChatChannelMessage.Fragments.Mapper mapper) {
      this.fragmentsFieldMapper = mapper;
   }

   @Override
   public final Object a(j2.m_2 reader) {
      return this.fragmentsFieldMapper.chatMessageFragmentFieldMapper.map(reader);
   }
}

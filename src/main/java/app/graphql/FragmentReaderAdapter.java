/*
 * Adapts a fields mapper from UpdateChatMessageMutation into an Apollo object reader. Each read
 * hands the whole response object to that mapper's chat message fragment mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentReaderAdapter implements ResponseReader.ObjectReader {
   public final UpdateChatMessageMutation.UpdateChatChannelMessage.UpdateChatChannelMessageFragments.UpdateChatChannelMessageFragmentsMapper fragmentsFieldMapper;

   public FragmentReaderAdapter(UpdateChatMessageMutation.UpdateChatChannelMessage.UpdateChatChannelMessageFragments.UpdateChatChannelMessageFragmentsMapper mapper) {
      this.fragmentsFieldMapper = mapper;
   }

   @Override
   public final Object read(ResponseReader reader) {
      // The adapter keeps no state of its own between reads.
      return this.fragmentsFieldMapper.chatMessageFragmentMapper.map(reader);
   }
}

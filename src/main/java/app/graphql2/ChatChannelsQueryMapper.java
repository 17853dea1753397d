/*
 * Adapts an EditorChatChannelsQuery fragments mapper to Apollo's ObjectReader: read() forwards the
 * reader to the mapper's chatChannelFragmentFieldMapper and returns the result as a plain Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatChannelsQueryMapper implements ResponseReader.ObjectReader {
  public final EditorChatChannelsQuery.GetEditorChatChannel.Fragments.FragmentsMapper mapper;

  public ChatChannelsQueryMapper(EditorChatChannelsQuery.GetEditorChatChannel.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public final Object read(ResponseReader reader) {
    return mapper.chatChannelFragmentFieldMapper.map(reader);
  }
}

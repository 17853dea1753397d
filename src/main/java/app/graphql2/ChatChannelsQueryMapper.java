package app.graphql2;

/**
 * Adapter that maps one list item by handing the reader straight to the wrapped fragment mapper.
 */
public final class ChatChannelsQueryMapper implements j2.m_2.b_2 {
  public final EditorChatChannelsQuery.GetEditorChatChannel.Fragments.FragmentsMapper mapper;

  public ChatChannelsQueryMapper(EditorChatChannelsQuery.GetEditorChatChannel.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Only mapper.fragmentMapper is used; the outer wrapper is never called.
   */
  @Override public final Object a(j2.m_2 reader) {
    return mapper.fragmentMapper.a(reader);
  }
}

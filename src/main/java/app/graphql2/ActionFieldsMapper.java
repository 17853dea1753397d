package app.graphql2;

import app.fragments.ChatChannelFragment;

/**
 * Builds a ChatChannelsQuery.GetUserChatChannel from the reader, reusing the field mappers reached
 * through categoryListItemMapper.
 */
public final class ActionFieldsMapper implements j2.m_2.b_2 {
  public final CategoryListItemMapper categoryListItemMapper;

  public ActionFieldsMapper(CategoryListItemMapper categoryListItemMapper) {
    this.categoryListItemMapper = categoryListItemMapper;
  }

  @Override
  public Object a(j2.m_2 reader) {
    ChatChannelsQuery.GetUserChatChannel.GetUserChatChannelMapper getUserChatChannelFieldMapper =
        categoryListItemMapper.mapper.getUserChatChannelFieldMapper;
    // Reads __typename first, then reads the chat channel fragment from the same object.
    String typename = reader.c(ChatChannelsQuery.GetUserChatChannel.FIELDS[0]);
    ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper fragmentsFieldMapper =
        getUserChatChannelFieldMapper.fragmentsFieldMapper;
    // The fragment is read through the response field built by h2.q_2.d. A null result is caught
    // by the Fragments constructor.
    ChatChannelFragment chatChannelFragment = reader.d(
        ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper.RESPONSE_FIELDS[0],
        new ChatChannelFragmentReader(fragmentsFieldMapper));
    ChatChannelsQuery.GetUserChatChannel.Fragments fragments =
        new ChatChannelsQuery.GetUserChatChannel.Fragments(chatChannelFragment);
    return new ChatChannelsQuery.GetUserChatChannel(typename, fragments);
  }
}

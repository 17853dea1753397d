/*
 * Builds a ChatChannelsQuery.GetUserChatChannel from one response object. It reads the __typename
 * string, then reads a ChatChannelFragment from the same reader through an ExploreItemDelegate
 * that wraps the fragments mapper reached via the injected CategoryListItemMapper. Finally it
 * wraps that fragment in Fragments.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatChannelFragment;

public final class ActionFieldsMapper implements ResponseReader.ObjectReader {
  public final CategoryListItemMapper categoryListItemMapper;

  public ActionFieldsMapper(CategoryListItemMapper categoryListItemMapper) {
    this.categoryListItemMapper = categoryListItemMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    ChatChannelsQuery.GetUserChatChannel.GetUserChatChannelMapper getUserChatChannelFieldMapper =
        categoryListItemMapper.itemMapper.getUserChatChannelMapper;
    String typename = reader.readString(ChatChannelsQuery.GetUserChatChannel.RESPONSE_FIELDS[0]);
    ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper fragmentsFieldMapper =
        getUserChatChannelFieldMapper.fragmentsMapper;
    // The fragment is read through the response field built by ResponseField.d. A null result is caught
    // by the Fragments constructor.
    ChatChannelFragment chatChannelFragment = reader.readFragment(
        ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper.RESPONSE_FIELDS[0],
        new ExploreItemDelegate(fragmentsFieldMapper));
    ChatChannelsQuery.GetUserChatChannel.Fragments fragments =
        new ChatChannelsQuery.GetUserChatChannel.Fragments(chatChannelFragment);
    // The return type is Object, so callers have to cast the result to GetUserChatChannel before
    // using its typename or fragments.
    return new ChatChannelsQuery.GetUserChatChannel(typename, fragments);
  }
}

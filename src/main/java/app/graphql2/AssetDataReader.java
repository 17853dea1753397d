/*
 * Reads one GetEditorChatChannel list element. It takes the __typename string, then reads the chat
 * channel fragment through a ChatChannelsQueryMapper built on the fragments mapper, which it
 * reaches from the owning list reader's data mapper. The fragment result is cast to
 * ChatChannelFragment, so a reader that returns any other type fails with ClassCastException.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatChannelFragment;

public final class AssetDataReader implements ResponseReader.ObjectReader {
    public final AssetListReader dataReader;

    public AssetDataReader(AssetListReader dataReader) {
        this.dataReader = dataReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        EditorChatChannelsQuery.GetEditorChatChannel.GetEditorChatChannelMapper getEditorChatChannelMapper = dataReader.listMapper.getEditorChatChannelFieldMapper;
        String str = reader.readString(EditorChatChannelsQuery.GetEditorChatChannel.RESPONSE_FIELDS[0]);
        EditorChatChannelsQuery.GetEditorChatChannel.Fragments.FragmentsMapper fragmentsMapper = getEditorChatChannelMapper.fragmentsFieldMapper;
        return new EditorChatChannelsQuery.GetEditorChatChannel(str, new EditorChatChannelsQuery.GetEditorChatChannel.Fragments((ChatChannelFragment) reader.readFragment(EditorChatChannelsQuery.GetEditorChatChannel.Fragments.FragmentsMapper.FIELDS[0], new ChatChannelsQueryMapper(fragmentsMapper))));
    }
}

/*
 * Reads each element of the editor chat channel list by passing the item to a new AssetDataReader.
 * That reader points back at this list reader, and through it reaches the shared data mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class AssetListReader implements ResponseReader.ListReader<EditorChatChannelsQuery.GetEditorChatChannel> {
    public final EditorChatChannelsQuery.Data.DataMapper listMapper;

    public AssetListReader(EditorChatChannelsQuery.Data.DataMapper listMapper) {
        this.listMapper = listMapper;
    }

    @Override
    public final EditorChatChannelsQuery.GetEditorChatChannel read(ResponseReader.ListItemReader listItem) {
        return (EditorChatChannelsQuery.GetEditorChatChannel) listItem.readObject(new AssetDataReader(this));
    }
}

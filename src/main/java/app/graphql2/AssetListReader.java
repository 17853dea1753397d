package app.graphql2;

/**
 * Maps each editor chat channel list item through a nested object reader that points back here.
 */
public final class AssetListReader implements j2.m_2.a_2<EditorChatChannelsQuery.GetEditorChatChannel> {
    public final EditorChatChannelsQuery.Data.DataMapper listMapper;

    public AssetListReader(EditorChatChannelsQuery.Data.DataMapper listMapper) {
        this.listMapper = listMapper;
    }

    @Override
    public final Object a(x2.a_2.a_3 listItem) {
        return (EditorChatChannelsQuery.GetEditorChatChannel) listItem.a(new AssetDataReader(this));
    }
}

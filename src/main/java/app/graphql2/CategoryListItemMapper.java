/*
 * List-item reader for ChatChannelsQuery: each item is read as an object through a new
 * ActionFieldsMapper built from this instance.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CategoryListItemMapper implements ResponseReader.ListReader<ChatChannelsQuery.GetUserChatChannel> {
    public final ChatChannelsQuery.Data.DataMapper itemMapper;

    public CategoryListItemMapper(ChatChannelsQuery.Data.DataMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public ChatChannelsQuery.GetUserChatChannel read(ResponseReader.ListItemReader sourceItem) {
        // The result is cast to GetUserChatChannel, so any other type throws ClassCastException.
        return (ChatChannelsQuery.GetUserChatChannel) sourceItem.readObject(new ActionFieldsMapper(this));
    }
}

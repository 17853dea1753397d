package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads chat channel fragments with the fragmentMapper of the given FragmentsMapper.
 */
public final class ExploreItemDelegate implements ResponseReader.ObjectReader<ChatChannelsQuery.GetUserChatChannel.Fragments> {
    public final ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper categoryReader;

    public ExploreItemDelegate(ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper categoryReader) {
        this.categoryReader = categoryReader;
    }

    @Override
    public ChatChannelsQuery.GetUserChatChannel.Fragments read(ResponseReader responseReader) {
        return categoryReader.fragmentMapper.map(responseReader);
    }
}
